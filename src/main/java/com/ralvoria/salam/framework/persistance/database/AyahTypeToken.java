/*
 * Captures Ayah as a Gson target type; QuranDataSource.getSurahNumberForPage uses it to read a
 * single row.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Ayah;

class AyahTypeToken extends TypeToken<Ayah> {
    final QuranDataSource owner;

    AyahTypeToken(QuranDataSource ayah) {
        this.owner = ayah;
    }
}
