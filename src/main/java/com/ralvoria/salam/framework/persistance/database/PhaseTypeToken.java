/*
 * Gson type token whose getType() gives Phase, used to parse a single phase row in SalamDatabase.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Phase;

class PhaseTypeToken extends TypeToken<Phase> {
    final SalamDatabase database;

    PhaseTypeToken(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
