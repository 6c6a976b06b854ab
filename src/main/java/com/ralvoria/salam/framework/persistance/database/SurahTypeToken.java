/*
 * Subclasses Gson's TypeToken to give the Surah type for Gson.fromJson; the stored dao plays no
 * part.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Surah;

class SurahTypeToken extends TypeToken<Surah> {
    final QuranDataSource dao;

    SurahTypeToken(QuranDataSource dao) {
        this.dao = dao;
    }
}
