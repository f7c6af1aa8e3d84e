/*
 * Represents one concern entry with name, type, coordinates, city, user and ordering fields plus
 * weather data, and can move between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same thirteen fields in the same order. data is not among them, so
 * an unparcelled copy has data set to null.
 */
package com.telmevan.weather.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;

public class ConcernResults implements Parcelable {


    public int care_id;//唯一性
    public String care_name;
    public int caretype_id;//关注类型id
    public String care_type;//关注类型 比如省市  山川 景点
    public WeatherDataEntity data;//天气数据
    public String care_imag;
    public double care_lng;//care_city的经纬度
    public double care_lat;
    public String care_city;
    public String care_cityid;
    public long care_userid;
    public String care_upushtoken;
    public int care_sort;//排序
    public boolean care_iswarning;


    /**
     * Reads values back in exactly the order writeToParcel wrote them; swapping two reads, such as
     * care_type and caretype_id, would misalign every later field.
     */
    protected ConcernResults(Parcel in) {
        care_id = in.readInt();
        care_name = in.readString();
        care_type = in.readString();
        caretype_id = in.readInt();
        care_imag = in.readString();
        care_city = in.readString();
        care_cityid = in.readString();
        care_lng = in.readDouble();
        care_lat = in.readDouble();
        care_userid = in.readLong();
        care_upushtoken = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        care_iswarning = in.readByte() != 0;
        care_sort = in.readInt();
    }

    public ConcernResults() {
    }

    public static final Creator<ConcernResults> CREATOR = new Creator<ConcernResults>() {
        @Override
        public ConcernResults createFromParcel(Parcel in) {
            return new ConcernResults(in);
        }

        @Override
        public ConcernResults[] newArray(int size) {
            return new ConcernResults[size];
        }
    };

    /**
     * Shows only the id and the name, for example care_id=3, care_name='A'.
     */
    @Override
    public String toString() {
        return "care_id=" + care_id +
                ", care_name='" + care_name + '\'';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(care_id);
        dest.writeString(care_name);
        dest.writeString(care_type);
        dest.writeInt(caretype_id);
        dest.writeString(care_imag);
        dest.writeString(care_city);
        dest.writeString(care_cityid);
        dest.writeDouble(care_lng);
        dest.writeDouble(care_lat);
        dest.writeLong(care_userid);
        dest.writeString(care_upushtoken);
        dest.writeByte((byte) (care_iswarning ? 1 : 0));
        dest.writeInt(care_sort);
    }
}
