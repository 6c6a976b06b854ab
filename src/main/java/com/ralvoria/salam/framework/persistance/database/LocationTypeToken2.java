/*
 * Gson type token for Location, used by the SalamDatabase lookup that joins the image columns.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Location;

class LocationTypeToken2 extends TypeToken<Location> {
    final SalamDatabase database;

    LocationTypeToken2(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
