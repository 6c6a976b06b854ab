/*
 * Captures Dua for Gson deserialization and holds the creating SalamDatabase in owner.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Dua;

class DuaTypeToken extends TypeToken<Dua> {
    final SalamDatabase owner;

    DuaTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
