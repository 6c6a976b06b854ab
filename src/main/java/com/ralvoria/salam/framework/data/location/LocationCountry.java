package com.ralvoria.salam.framework.data.location;

import com.google.gson.annotations.SerializedName;

/**
 * A country of the geonames database, read from its ISO and Country columns.
 */
public class LocationCountry {
    @SerializedName("ISO")
    private String iso;

    @SerializedName("Country")
    private String country;

    public String getIso() {
        return iso;
    }

    public String getCountry() {
        return country;
    }
}
