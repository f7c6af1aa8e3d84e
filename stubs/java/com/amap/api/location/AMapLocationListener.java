package com.amap.api.location;

/**
 * Stand-in for AMap's (not reachable from here) receiver of location results.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
