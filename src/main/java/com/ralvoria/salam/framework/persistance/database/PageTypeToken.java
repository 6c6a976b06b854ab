/*
 * Captures Page for Gson; QuranDataSource.getAyahCount reads its one-row result with it.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Page;

class PageTypeToken extends TypeToken<Page> {
    final QuranDataSource owner;

    PageTypeToken(QuranDataSource page) {
        this.owner = page;
    }
}
