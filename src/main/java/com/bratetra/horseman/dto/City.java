/*
 * Holds both values as strings through plain getters and setters, with no parsing or range check.
 */
package com.bratetra.horseman.dto;

/**
 * A located position, coordinates as text.
 */
public class City {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
