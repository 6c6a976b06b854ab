/*
 * Captures LocationCategory for Gson, holding the SalamDatabase that created it in the owner
 * field.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.LocationCategory;

class LocationCategoryTypeToken extends TypeToken<LocationCategory> {
    final SalamDatabase owner;

    LocationCategoryTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
