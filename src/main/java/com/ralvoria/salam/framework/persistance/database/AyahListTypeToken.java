/*
 * Subclasses Gson's TypeToken so getType() yields List<Ayah>; the stored dao has no effect on that
 * type.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Ayah;

import java.util.List;

class AyahListTypeToken extends TypeToken<List<Ayah>> {
    final QuranDataSource dao;

    AyahListTypeToken(QuranDataSource dao) {
        this.dao = dao;
    }
}
