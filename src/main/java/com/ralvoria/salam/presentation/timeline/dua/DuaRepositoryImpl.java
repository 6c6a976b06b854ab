package com.ralvoria.salam.presentation.timeline.dua;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.framework.data.TimelineItem;

/**
 * Every call is passed straight to DataRepository.
 */
public class DuaRepositoryImpl implements DuaRepository {
    private DataRepository dataSource;

    public DuaRepositoryImpl(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public TimelineItem getTimelineItem(int timelineItemId) {
        return this.dataSource.getTimelineItem(timelineItemId);
    }

    @Override
    public Dua getDua(int timelineItemId) {
        return this.dataSource.getDua(timelineItemId);
    }

    @Override
    public String getLanguageCode() {
        // The language code is the value of the data source's getLanguageCode, which the activity turns
        // into a tab label.
        return this.dataSource.getLanguageCode();
    }
}
