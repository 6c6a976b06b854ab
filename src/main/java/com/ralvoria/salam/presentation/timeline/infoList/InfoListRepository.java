/*
 * Data access used by the info list presenter: lists and timeline items by id, plus the saved
 * checklist states as a map from item id to checked state.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.framework.data.TimelineItem;

import java.util.Map;

public interface InfoListRepository {

    InfoList getInfoList(int timelineItemId);
    TimelineItem getTimelineItem(int timelineItemId);
    Map<Integer, Boolean> getCheckedItems();
    void saveCheckedItems(Map<Integer, Boolean> checkedItems);
}
