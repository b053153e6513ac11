// Stands in for AMap's BitmapDescriptorFactory: marker pictures from views.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {

    /** Nothing draws the map, so the picture keeps the view. */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
