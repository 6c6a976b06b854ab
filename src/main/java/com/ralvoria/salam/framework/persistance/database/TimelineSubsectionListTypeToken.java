/*
 * Gson type token for List<TimelineSubsectionItem>. The subclass keeps the element type, so
 * SalamDatabase can parse subsection rows with fromJson.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;

import java.util.List;

class TimelineSubsectionListTypeToken extends TypeToken<List<TimelineSubsectionItem>> {
    final SalamDatabase database;

    TimelineSubsectionListTypeToken(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
