/*
 * Holds one article with ids, titles, three image fields, links, source, ordering, type, content
 * and times, and can move between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle all sixteen fields in one fixed order, which differs from the declaration
 * order.
 */
package com.telmevan.weather.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherActicleResults implements Parcelable {

    public int article_id;
    public int column_id;
    public String title;
    public String sub_title;
    public String img1;
    public String img2;
    public String img3;
    public String link;
    public String source;
    public String publish_time;
    public int sort_top;
    public boolean is_delete;//状态
    public int article_type;
    public String content;
    public String aticle_url;//文章链接
    public String creat_time;

    /**
     * Reads fields in write order, not declaration order: column_id comes after sub_title here,
     * and publish_time comes near the end. Changing one side alone would shift every later value.
     */
    protected WeatherActicleResults(Parcel in) {
        article_id = in.readInt();
        title = in.readString();
        sub_title = in.readString();
        column_id = in.readInt();
        img1 = in.readString();
        img2 = in.readString();
        img3 = in.readString();
        link = in.readString();
        source = in.readString();
        sort_top = in.readInt();
        article_type = in.readInt();
        content = in.readString();
        aticle_url = in.readString();
        publish_time = in.readString();
        creat_time = in.readString();
        // is_delete travels last as a byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        is_delete = in.readByte() != 0;
    }

    public static final Creator<WeatherActicleResults> CREATOR = new Creator<WeatherActicleResults>() {
        @Override
        public WeatherActicleResults createFromParcel(Parcel in) {
            return new WeatherActicleResults(in);
        }

        @Override
        public WeatherActicleResults[] newArray(int size) {
            return new WeatherActicleResults[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(article_id);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeInt(column_id);
        dest.writeString(img1);
        dest.writeString(img2);
        dest.writeString(img3);
        dest.writeString(link);
        dest.writeString(source);
        dest.writeInt(sort_top);
        dest.writeInt(article_type);
        dest.writeString(content);
        dest.writeString(aticle_url);
        dest.writeString(publish_time);
        dest.writeString(creat_time);
        dest.writeByte((byte) (is_delete ? 1 : 0));
    }
}
