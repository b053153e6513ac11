/*
 * Holds an order's points and their shop names and turns them into AMap markers. The constructor
 * copies both lists and builds the center marker's options. addToMap places the center marker and
 * then one marker per point, and removeFromMap takes off every marker added so far. Later changes
 * to the caller's lists do not reach the overlay until initPointList or initMarkerNameList is
 * called again.
 */
package com.bratetra.horseman.ui.order;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bratetra.horseman.ui.MarkerNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's markers on the map: one per point, titled by the name at the same index, and the
 * rider's marker at the center with its own icon.
 */
public class MarkerOverlay {
    private final AMap aMap;
    private final LatLng center;
    private final List<LatLng> pointList = new ArrayList<>();
    private final List<MarkerNameBean> markerNameList = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private BitmapDescriptor centerBitmapDescriptor;
    private MarkerOptions centerMarkerOptions;

    public MarkerOverlay(Context context, AMap aMap, List<LatLng> points, List<MarkerNameBean> names,
                         LatLng center, BitmapDescriptor centerBitmapDescriptor) {
        this.aMap = aMap;
        this.center = center;
        this.centerBitmapDescriptor = centerBitmapDescriptor;
        initCenterMarker();
        initPointList(points);
        initMarkerNameList(names);
    }

    /**
     * Takes effect only when initCenterMarker runs again, because the options already built keep
     * the old icon.
     */
    public void setCenterBitmapDescriptor(BitmapDescriptor centerBitmapDescriptor) {
        this.centerBitmapDescriptor = centerBitmapDescriptor;
    }

    public void initCenterMarker() {
        centerMarkerOptions = new MarkerOptions().position(center).icon(centerBitmapDescriptor);
    }

    public void initPointList(List<LatLng> points) {
        pointList.clear();
        pointList.addAll(points);
    }

    public void initMarkerNameList(List<MarkerNameBean> names) {
        markerNameList.clear();
        markerNameList.addAll(names);
    }

    public void addToMap() {
        // Each call adds a fresh set without removing earlier ones, so calling it twice leaves
        // duplicate markers on the map until removeFromMap.
        markers.add(aMap.addMarker(centerMarkerOptions));
        for (int i = 0; i < pointList.size(); i++) {
            MarkerOptions options = new MarkerOptions().position(pointList.get(i));
            // Names match points by index. For example, with three points and two names, the third
            // marker has no title.
            if (i < markerNameList.size()) {
                options.title(markerNameList.get(i).getShopName());
            }
            markers.add(aMap.addMarker(options));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Markers already on the map stay there; only the lists read by addToMap and
     * zoomToSpanWithCenter are emptied.
     */
    public void clearMarkerList() {
        pointList.clear();
        markerNameList.clear();
    }

    /** Moves the camera so that the center and every point show. */
    public void zoomToSpanWithCenter() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(center);
        for (LatLng point : pointList) {
            builder.include(point);
        }
        // The center is always included, so with no points the bounds hold only the center. The 50
        // is the padding kept between the bounds and the map's edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
