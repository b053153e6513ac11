// Stands in for AMap's Polyline: a line on the map.
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public class Polyline {

    private final PolylineOptions options;
    private final Collection<Polyline> map;

    /** map: the map's lines, which this one leaves on remove(). */
    public Polyline(PolylineOptions options, Collection<Polyline> map) {
        this.options = options;
        this.map = map;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        map.remove(this);
    }
}
