/*
 * Implements TimelineDataSource by passing each call straight to DataRepository, with no caching
 * or transformation of its own.
 */
package com.ralvoria.salam.presentation.timeline;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;

import java.util.List;

public class TimelineDataSourceImpl implements TimelineDataSource {

    private DataRepository repository;

    public TimelineDataSourceImpl(DataRepository repository) {
        this.repository = repository;
    }


    @Override
    public List<TimelineItem> getItems(PilgrimageType pilgrimageType, boolean includeAnyActionItems) {
        // UMRAH reads getTimelineItems; every other pilgrimage type, including null, takes the
        // sorted variant. The flag is passed through unchanged.
        return (pilgrimageType == PilgrimageType.UMRAH) ? repository.getTimelineItems(includeAnyActionItems) : repository.getTimelineItemsSorted(includeAnyActionItems);
    }

    @Override
    public List<TimelineItem> getItemsForPhase(int phaseId, String cycle) {
        return repository.getPhaseTimelineItems(phaseId, cycle);
    }

    @Override
    public Phase getPhase(int id) {
        return repository.getPhase(id);
    }

    @Override
    public List<Phase> getPhases(PilgrimageType pilgrimageType) {
        // Uses the same split as getItems: UMRAH gets getPhases, and any other type gets
        // getAllPhases.
        return (pilgrimageType == PilgrimageType.UMRAH) ? repository.getPhases() : repository.getAllPhases();
    }

    @Override
    public void invalidate() {
        repository.invalidate();
    }

    @Override
    public TimelineItem getItem(int id) {
        return repository.getTimelineItem(id);
    }

}
