/*
 * Lets Gson read a JSON array as List<LocationArea>, since getType() returns the full generic type
 * captured by this subclass.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.LocationArea;

import java.util.List;

class LocationAreaListTypeToken extends TypeToken<List<LocationArea>> {
    final SalamDatabase owner;

    LocationAreaListTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
