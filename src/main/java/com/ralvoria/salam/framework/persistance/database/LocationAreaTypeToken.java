/*
 * Captures LocationArea as a Gson target type; the constructor stores the SalamDatabase it was
 * made from.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.LocationArea;

class LocationAreaTypeToken extends TypeToken<LocationArea> {
    final SalamDatabase owner;

    LocationAreaTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
