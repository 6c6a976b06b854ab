/*
 * Subclasses Gson's TypeToken so getType() yields List<Page>; the stored dao has no effect on that
 * type.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Page;

import java.util.List;

class PageListTypeToken extends TypeToken<List<Page>> {
    final QuranDataSource dao;

    PageListTypeToken(QuranDataSource dao) {
        this.dao = dao;
    }
}
