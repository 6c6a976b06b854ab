/*
 * Subclasses Gson's TypeToken so getType() yields List<Ruba>; the stored dao has no effect on that
 * type.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Ruba;

import java.util.List;

class RubaListTypeToken extends TypeToken<List<Ruba>> {
    final QuranDataSource dao;

    RubaListTypeToken(QuranDataSource dao) {
        this.dao = dao;
    }
}
