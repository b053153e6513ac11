// Stands in for AMap's CameraUpdate: a change of the camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /** The camera after this change, from the current one on a map view of this size. */
    abstract CameraPosition apply(CameraPosition current, MapView view);
}
