// Stands in for AMap location's AMapLocation: a device location fix, or why there is none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No location: no permission to read it, or the device knows none. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;

    AMapLocation(Location location) {
        super(location);
        errorCode = LOCATION_SUCCESS;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
