/*
 * Subclassing TypeToken keeps List<DatabaseLanguage> in the superclass signature, so getType()
 * gives Gson the element type instead of a raw List.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.DatabaseLanguage;

import java.util.List;

class DatabaseLanguageListTypeToken extends TypeToken<List<DatabaseLanguage>> {
    final SalamDatabase owner;

    DatabaseLanguageListTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
