/*
 * Holds three ranking lists (air quality, high temperature and low temperature), all made of the
 * same AirRank rows, whose values stay as strings.
 */
package com.telmevan.weather.entity.original;

import java.util.List;

/**
 * @class describe:AQI排行榜实体类
 **/
public class AqiRankResults {
    public List<AirRank> air_rank;//空气质量排行榜
    public List<AirRank> temperature_rank;//高温排行榜
    public List<AirRank> temperature_rank_rev;//低温排行榜


    public class AirRank {
        public String data;
        public String city;//市
        public String desc;
        public String province;//省
        public String number;
        public boolean is_checked;
    }


}
