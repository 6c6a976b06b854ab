package com.ralvoria.salam.data;

/**
 * A friend of the user from /users/{id}/friends/, with the locations the friend shared.
 */
public class Friends {

    private String id;
    private String name;
    private String surname;
    private String avatar;
    private boolean trackable;
    public Locations[] locations;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isTrackable() {
        return trackable;
    }

    public static class Locations {

        public Geo geo;
    }

    // A GeoJSON point: coordinates are [longitude, latitude].
    public static class Geo {

        public double[] coordinates;
    }
}
