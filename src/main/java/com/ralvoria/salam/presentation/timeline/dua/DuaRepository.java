/*
 * Data the dua screen needs: the dua for a timeline item, the language code, and timeline items
 * for parent lookups.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.framework.data.TimelineItem;

public interface DuaRepository {
    Dua getDua(int timelineItemId);

    String getLanguageCode();

    TimelineItem getTimelineItem(int timelineItemId);
}
