/*
 * Subclassing TypeToken preserves List<LocationCategory> at runtime, so Gson deserializes each
 * array element as a LocationCategory rather than a generic map.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.LocationCategory;

import java.util.List;

class LocationCategoryListTypeToken extends TypeToken<List<LocationCategory>> {
    final SalamDatabase owner;

    LocationCategoryListTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
