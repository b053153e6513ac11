// Stands in for AMap's BitmapDescriptor: a marker's picture.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
