/*
 * Supplies the LocationCountry type that GeoNamesDatabase.findCountry passes to Gson.fromJson; the
 * stored database reference plays no part in it.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.location.LocationCountry;

class CountryTypeToken extends TypeToken<LocationCountry> {
    final GeoNamesDatabase geoNamesDatabase;

    CountryTypeToken(GeoNamesDatabase geoNamesDatabase) {
        this.geoNamesDatabase = geoNamesDatabase;
    }
}
