/*
 * Gson type token that captures the generic type HashMap<Integer, Boolean>, so checklist JSON
 * parses into a map with integer keys.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class CheckedMapTypeToken extends TypeToken<HashMap<Integer, Boolean>> {

    final InfoListRepositoryImpl repository;

    CheckedMapTypeToken(InfoListRepositoryImpl repository) {
        this.repository = repository;
    }
}
