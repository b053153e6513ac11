// Stands in for AMap's Marker: a marker on the map.
package com.amap.api.maps.model;

import java.util.Collection;

public class Marker {

    private final MarkerOptions options;
    private final Collection<Marker> map;

    /** map: the map's markers, which this one leaves on remove(). */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void remove() {
        map.remove(this);
    }
}
