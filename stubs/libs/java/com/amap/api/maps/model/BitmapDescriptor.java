// Stands in for AMap's BitmapDescriptor: a marker's picture.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    /** The view the picture shows (nothing draws it; the phone stand-in reads its text). */
    public View getView() {
        return view;
    }
}
