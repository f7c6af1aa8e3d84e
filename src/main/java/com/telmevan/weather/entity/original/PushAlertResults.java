/*
 * Holds a status, a title and a list of AlarmsBean alerts.
 */
package com.telmevan.weather.entity.original;

import com.telmevan.weather.entity.original.weathers.AlarmsBean;

import java.util.List;

/**
 * @class describe:返回推送警告数据
 **/
public class PushAlertResults {
    public String status;
    public String title;
    public List<AlarmsBean> alerts;//预警信息
}
