/*
 * Subclasses Gson's TypeToken so getType() yields List<Surah>; the stored dao has no effect on
 * that type.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

class SurahListTypeToken extends TypeToken<List<Surah>> {
    final QuranDataSource dao;

    SurahListTypeToken(QuranDataSource dao) {
        this.dao = dao;
    }
}
