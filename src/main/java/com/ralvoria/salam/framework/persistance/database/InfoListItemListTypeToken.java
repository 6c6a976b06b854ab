/*
 * Keeps List<InfoListItem> in TypeToken's type argument so Gson can build a typed list of
 * InfoListItem from a JSON array.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.InfoListItem;

import java.util.List;

class InfoListItemListTypeToken extends TypeToken<List<InfoListItem>> {
    final SalamDatabase owner;

    InfoListItemListTypeToken(SalamDatabase databaseFactory) {
        this.owner = databaseFactory;
    }
}
