/*
 * Captures List<LocationCountry> for GeoNamesDatabase.getCountries, so Gson builds LocationCountry
 * elements rather than maps; the stored database does not change the type.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import java.util.List;

class CountryListTypeToken extends TypeToken<List<LocationCountry>> {
    final GeoNamesDatabase geoNamesDatabase;

    CountryListTypeToken(GeoNamesDatabase geoNamesDatabase) {
        this.geoNamesDatabase = geoNamesDatabase;
    }
}
