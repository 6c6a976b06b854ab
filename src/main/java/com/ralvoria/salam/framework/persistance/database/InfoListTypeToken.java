/*
 * Gson type token whose getType() gives InfoList, used by SalamDatabase to parse a query row with
 * fromJson.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.InfoList;

class InfoListTypeToken extends TypeToken<InfoList> {
    final SalamDatabase database;

    InfoListTypeToken(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
