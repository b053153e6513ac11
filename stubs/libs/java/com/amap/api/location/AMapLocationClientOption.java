// Stands in for AMap location's AMapLocationClientOption: how the client locates.
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean onceLocation;

    /** true: report one fix; false: report every 2 s until stopLocation. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}
