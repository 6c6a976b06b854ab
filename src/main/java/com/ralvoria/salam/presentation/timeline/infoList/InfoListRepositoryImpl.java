/*
 * Serves info lists and timeline items straight from DataRepository. It also stores checklist
 * states as one JSON string there, converting between that string and a map with Gson in both
 * directions.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import app.repository.DataRepository;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.framework.data.TimelineItem;

import java.util.HashMap;
import java.util.Map;

public class InfoListRepositoryImpl implements InfoListRepository {

    private DataRepository api;

    public InfoListRepositoryImpl(DataRepository api) {

        this.api = api;
    }

    @Override
    public TimelineItem getTimelineItem(int timelineItemId) {

        return api.getTimelineItem(timelineItemId);
    }

    @Override
    public InfoList getInfoList(int timelineItemId) {

        return api.getInfoList(timelineItemId);
    }

    @Override
    public Map<Integer, Boolean> getCheckedItems() {

        String key = api.getChecklist();
        // Gson returns null for a null or empty JSON string, and that case is replaced by an empty
        // map below.
        Map<Integer, Boolean> checkedItemsMap = new Gson().fromJson(key, new CheckedMapTypeToken(this).getType());

        return checkedItemsMap != null ? checkedItemsMap : new HashMap<>();
    }

    @Override
    public void saveCheckedItems(Map<Integer, Boolean> checkedItems) {

        // The whole map is serialized on each call and replaces the previously stored string.
        api.setChecklist(new Gson().toJson(checkedItems));
    }
}
