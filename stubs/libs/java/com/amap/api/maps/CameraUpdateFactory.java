// Stands in for AMap's CameraUpdateFactory: camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;
    /** Width in dp of the whole world at zoom 0 (one 256 tile); it doubles with each zoom level. */
    private static final double WORLD_DP = 256;

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, MapView view) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, MapView view) {
                return position;
            }
        };
    }

    /**
     * Centres the bounds and zooms so they fill the view less the padding (px) on each side, in
     * Web Mercator. Before the view is laid out the zoom stays.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, MapView view) {
                double south = mercatorY(bounds.southwest.latitude);
                double north = mercatorY(bounds.northeast.latitude);
                LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh((south + north) / 2))),
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                float density = view.getResources().getDisplayMetrics().density;
                double width = (view.getWidth() - 2 * padding) / density;
                double height = (view.getHeight() - 2 * padding) / density;
                float zoom = current.zoom;
                if (width > 0 && height > 0) {
                    double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
                    double latFraction = (north - south) / (2 * Math.PI);
                    double fit = Math.min(log2(width / WORLD_DP / lngFraction), log2(height / WORLD_DP / latFraction));
                    zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fit));
                }
                return new CameraPosition(center, zoom, 0, 0);
            }
        };
    }

    private static double mercatorY(double latitude) {
        double radians = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + radians / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
