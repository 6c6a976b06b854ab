/*
 * Captures List<Ruba> for Gson; QuranDataSource.getRubasForSurah uses it to turn grouped rows into
 * Ruba objects.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.quran.Ruba;

import java.util.List;

class RubaListTypeToken2 extends TypeToken<List<Ruba>> {
    final QuranDataSource owner;

    RubaListTypeToken2(QuranDataSource rubas) {
        this.owner = rubas;
    }
}
