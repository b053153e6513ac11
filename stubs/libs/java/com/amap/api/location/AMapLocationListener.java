// Stands in for AMap location's AMapLocationListener: where a location fix goes.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
