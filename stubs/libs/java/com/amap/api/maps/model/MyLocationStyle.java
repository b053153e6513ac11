// Stands in for AMap's MyLocationStyle: how the map shows the device's location.
package com.amap.api.maps.model;

/**
 * The map always locates once and moves there (LOCATE); it draws no location dot, so the type,
 * interval and dot settings have no effect.
 */
public class MyLocationStyle {

    /** Locate once and move the camera there. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
