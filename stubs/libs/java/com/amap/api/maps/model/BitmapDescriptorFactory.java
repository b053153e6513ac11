// Stands in for AMap's BitmapDescriptorFactory: marker pictures from views.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {

    /** Nothing draws the map, so the picture is not made. */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
