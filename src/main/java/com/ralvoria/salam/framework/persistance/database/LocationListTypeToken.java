/*
 * Gives Gson the generic type List<Location>, captured by this subclass, for reading a JSON array
 * of locations.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Location;

import java.util.List;

class LocationListTypeToken extends TypeToken<List<Location>> {
    final SalamDatabase owner;

    LocationListTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
