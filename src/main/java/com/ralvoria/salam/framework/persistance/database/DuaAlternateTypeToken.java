/*
 * Captures Dua as a Gson target type, keeping a reference to the SalamDatabase that created it.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Dua;

class DuaAlternateTypeToken extends TypeToken<Dua> {
    final SalamDatabase owner;

    DuaAlternateTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
