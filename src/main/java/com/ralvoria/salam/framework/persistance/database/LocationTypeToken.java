/*
 * Captures Location as a Gson target type; owner keeps the creating SalamDatabase.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Location;

class LocationTypeToken extends TypeToken<Location> {
    final SalamDatabase owner;

    LocationTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
