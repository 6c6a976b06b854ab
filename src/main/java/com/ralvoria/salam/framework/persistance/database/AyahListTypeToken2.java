/*
 * Captures the generic type List<Ayah> so Gson can turn a JSON array into Ayah objects;
 * QuranDataSource.getAyahsForPage passes its getType().
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Ayah;

import java.util.List;

class AyahListTypeToken2 extends TypeToken<List<Ayah>> {
    final QuranDataSource owner;

    AyahListTypeToken2(QuranDataSource surahs) {
        this.owner = surahs;
    }
}
