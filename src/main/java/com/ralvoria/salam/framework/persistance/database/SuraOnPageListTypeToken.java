/*
 * Subclasses Gson's TypeToken so getType() yields List<SuraOnPage>; the stored dao has no effect
 * on that type.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.SuraOnPage;

import java.util.List;

class SuraOnPageListTypeToken extends TypeToken<List<SuraOnPage>> {
    final QuranDataSource dao;

    SuraOnPageListTypeToken(QuranDataSource dao) {
        this.dao = dao;
    }
}
