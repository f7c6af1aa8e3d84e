/*
 * Gets one device position from the AMap location client and turns it into the stored location
 * city. start builds a fresh client for a single high-accuracy fix. The SDK then calls
 * onLocationChanged, which converts the coordinates, fills a City with id "location" and hands it
 * to CityManager.updateLocation. Once that write succeeds, the saved city reaches the listener set
 * by setListener, while a fix at zero latitude or longitude goes to onLocationFailed instead. The
 * client is static and shared by the single instance.
 */
package com.telmevan.weather.manager;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.telmevan.weather.entity.original.City;

/**
 * 高德地图定位助手
 *
 */
public class LocationHelper implements AMapLocationListener {

    private static LocationHelper instance;
    private static AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption = null;
    private LocationCallback listener;
    private City location;
    /**
     * Kept from start for the coordinate converter in onLocationChanged.
     */
    private Context context;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }

        return instance;
    }

    private void notifyLocation(City city) {
        if (listener != null) {
            listener.onLocationResolved(city);
        }
    }

    public void destroy() {
        // Clears the client and its options, so start after destroy builds both again.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    /**
     * Stops updates but keeps the client; start still discards it and builds a new one.
     */
    public void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }

    /**
     * Each call releases the previous client and creates a new one. The privacy calls must come
     * before the AMapLocationClient constructor, which the SDK refuses otherwise. Any exception is
     * only printed.
     */
    public void start(final Context context) {
        try {
            destroy();
            this.context = context;
            //隐私合规接口
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            locationClient = new AMapLocationClient(context);
            clientOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            clientOption.setNeedAddress(true);
            locationClient.setLocationListener(this);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            clientOption.setOnceLocation(true);
            // Together with the line above, asks for a single fix, the latest one available,
            // rather than periodic updates.
            clientOption.setOnceLocationLatest(true);

            clientOption.setHttpTimeOut(5000);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(clientOption);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        try {
            // A fix counts as failed when either coordinate is exactly 0.0, for example latitude
            // 0.0 with any longitude.
            if (amapLocation.getLatitude() != 0.0 && amapLocation.getLongitude() != 0.0) {
                location = new City();
                location.realmSet$city_id("location");
                // The reading is declared as BAIDU coordinates and converted, so the stored lat
                // and lng are the converter's output rather than the raw fix.
                CoordinateConverter converter = new CoordinateConverter(context);
                // 待转换坐标类型
                converter.from(CoordinateConverter.CoordType.BAIDU);
                // 待转换坐标点
                DPoint point = new DPoint();
                point.setLatitude(amapLocation.getLatitude());
                point.setLongitude(amapLocation.getLongitude());
                converter.coord(point);
// 执行转换操作
                DPoint result = converter.convert();
                location.realmSet$lng(result.getLongitude() + "");
                location.realmSet$lat(result.getLatitude() + "");
                // Appending an empty string turns a null province, city or district into the text
                // "null".
                location.realmSet$province(amapLocation.getProvince() + "");
                location.realmSet$city(amapLocation.getCity() + "");
                location.realmSet$district(amapLocation.getDistrict() + "");
                // city_name and locateAddress take the values as they are, so either may be null.
                location.realmSet$city_name(amapLocation.getDistrict());
                location.realmSet$locateAddress(amapLocation.getStreet());
                //添加定位城市
                CityManager.getInstance().updateLocation(location, (savedCity) -> {
                    notifyLocation(savedCity);
                });
            } else {
                listener.onLocationFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface LocationCallback {
        void onLocationResolved(City location);

        void onLocationFailed();
    }
}
