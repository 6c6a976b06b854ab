/*
 * Gson type token whose getType() gives TimelineItem, for parsing one timeline row in
 * SalamDatabase.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.TimelineItem;

class TimelineItemTypeToken extends TypeToken<TimelineItem> {
    final SalamDatabase database;

    TimelineItemTypeToken(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
