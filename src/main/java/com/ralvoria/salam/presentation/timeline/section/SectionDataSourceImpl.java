/*
 * Implements SectionDataSource by forwarding each call unchanged to a DataRepository, with no
 * caching or transformation.
 */
package com.ralvoria.salam.presentation.timeline.section;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;

import java.util.List;

public class SectionDataSourceImpl implements SectionDataSource {

    private DataRepository repository;

    public SectionDataSourceImpl(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<TimelineSubsectionItem> getSubsectionsByLanguage(int index, String lang) {
        return repository.getTimelineSubsections(index, lang);
    }

    @Override
    public List<TimelineSubsectionItem> getSubsections(int id) {
        // The id argument goes to the repository's by-index lookup as is; the presenter passes the
        // section id here.
        return repository.getTimelineSubsectionsByIndex(id);
    }

    @Override
    public TimelineItem getTimeline(int id) {
        return repository.getTimelineItem(id);
    }
}
