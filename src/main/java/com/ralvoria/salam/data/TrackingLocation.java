package com.ralvoria.salam.data;

/**
 * A position of the user sent to /users/{user_id}/tracking.
 */
public class TrackingLocation {

    private double latitude;
    private double longitude;
    private long time;

    public TrackingLocation(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
