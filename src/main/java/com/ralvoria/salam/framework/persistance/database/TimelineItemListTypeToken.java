/*
 * Gson type token for List<TimelineItem>. The subclass keeps the generic element type, so fromJson
 * returns TimelineItem objects rather than maps.
 */
package com.ralvoria.salam.framework.persistance.database;

import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.framework.data.TimelineItem;

import java.util.List;

class TimelineItemListTypeToken extends TypeToken<List<TimelineItem>> {
    final SalamDatabase database;

    TimelineItemListTypeToken(SalamDatabase salamDatabase) {
        this.database = salamDatabase;
    }
}
