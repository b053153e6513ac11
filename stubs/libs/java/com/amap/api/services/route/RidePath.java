// Stands in for AMap search's RidePath: one riding path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RidePath {

    private final List<LatLonPoint> polyline;
    private final float distance;

    RidePath(List<LatLonPoint> polyline, float distance) {
        this.polyline = polyline;
        this.distance = distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /** In metres. */
    public float getDistance() {
        return distance;
    }
}
