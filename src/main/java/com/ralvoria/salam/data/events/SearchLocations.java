package com.ralvoria.salam.data.events;

/**
 * Posted on each change of the city search text in the settings.
 */
public class SearchLocations {

    private String cityName;

    public SearchLocations(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
