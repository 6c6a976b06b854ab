/*
 * Gson type token for List<Phase>. Subclassing keeps the element type that erasure would drop, so
 * fromJson builds Phase elements.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.Phase;

import java.util.List;

class PhaseListTypeToken extends TypeToken<List<Phase>> {
    final SalamDatabase database;

    PhaseListTypeToken(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
