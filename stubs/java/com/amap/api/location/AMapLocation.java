package com.amap.api.location;

import android.location.Address;
import android.location.Location;

/**
 * Stand-in for AMap's (not reachable from here) location result: a platform fix, its address
 * parts, or a location at 0,0 when there is no fix (how the app tells a failed request).
 */
public class AMapLocation extends Location {
    private String province;
    private String city;
    private String district;
    private String street;

    AMapLocation(Location fix) {
        super(fix);
    }

    /**
     * A failed request gives this bare location, which has no error code; AMap's AMapLocation
     * reports a failure through getErrorCode instead.
     */
    AMapLocation() {
        super("amap");
    }

    void setAddress(Address address) {
        province = address.getAdminArea();
        city = address.getLocality();
        district = address.getSubLocality();
        street = address.getThoroughfare();
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
