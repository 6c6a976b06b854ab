/*
 * Describes one geonames entry as fixed values: LocationGeoNameBuilder gathers them through
 * chained setters, build hands the builder to the constructor, and the constructor copies every
 * field once. The object has getters but no setters, so a changed place needs a new build.
 */
package com.ralvoria.salam.data;

/**
 * A country, or a city of a country, from the geonames database. Built through
 * LocationGeoNameBuilder.
 */
public class LocationGeoName {

    private String countryIso;
    private String countryName;
    private String cityName;
    /**
     * A builder that never sets the coordinates leaves them at 0.0, which is also a real position,
     * so an unset city cannot be told apart by these values alone.
     */
    private double cityLatitude;
    private double cityLongitude;
    /**
     * Kept exactly as given; nothing here checks that it names a real time zone.
     */
    private String timezone;
    private String admin1;

    /**
     * Reads the builder at call time, so later changes to the builder do not reach this object.
     */
    public LocationGeoName(LocationGeoNameBuilder builder) {
        countryIso = builder.countryIso;
        countryName = builder.countryName;
        cityName = builder.cityName;
        cityLatitude = builder.cityLatitude;
        cityLongitude = builder.cityLongitude;
        timezone = builder.timezone;
        admin1 = builder.admin1;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public double getCityLatitude() {
        return cityLatitude;
    }

    public double getCityLongitude() {
        return cityLongitude;
    }

    public String getTimezone() {
        return timezone;
    }

    public static class LocationGeoNameBuilder {

        private String countryIso;
        private String countryName;
        private String cityName;
        private double cityLatitude;
        private double cityLongitude;
        private String timezone;
        private String admin1;

        public LocationGeoNameBuilder countryIso(String countryIso) {
            this.countryIso = countryIso;
            return this;
        }

        public LocationGeoNameBuilder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public LocationGeoNameBuilder cityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public LocationGeoNameBuilder cityLatitude(double cityLatitude) {
            this.cityLatitude = cityLatitude;
            return this;
        }

        public LocationGeoNameBuilder cityLongitude(double cityLongitude) {
            this.cityLongitude = cityLongitude;
            return this;
        }

        public LocationGeoNameBuilder timezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public LocationGeoNameBuilder admin1(String admin1) {
            this.admin1 = admin1;
            return this;
        }

        /**
         * Every call returns a new object with the builder's current values; setting a field twice
         * keeps the last value.
         */
        public LocationGeoName build() {
            return new LocationGeoName(this);
        }
    }
}
