/*
 * Presents the pilgrimage timeline. It loads the items and phases for one pilgrimage type from the
 * data source and hands them to the view. It then turns taps, phase selections and scroll stops
 * into screen navigation and analytics calls. loadTimeline must run before the other handlers,
 * because they read the item list and the pilgrimage type that it stores. refresh reuses the
 * stored type after invalidating the data source.
 */
package com.ralvoria.salam.presentation.timeline;

import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class TimelinePresenterImpl implements TimelinePresenter {
    private AppConstants.PilgrimageType manasikType;
    private List<Phase> phases;
    private TimelineDataSource repository;
    /**
     * Ordered list that the view shows. Adapter positions passed to onPhaseSelected and
     * onPhaseIdle index straight into it, so it must match what the view displays.
     */
    private List<TimelineItem> timelineItems;
    private TimelineView view;

    public TimelinePresenterImpl(TimelineView view, TimelineDataSource repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadTimeline(AppConstants.PilgrimageType manasikType) {
        this.manasikType = manasikType;
        // The second argument is false here and true in refresh, after the source has been
        // invalidated.
        this.timelineItems = this.repository.getItems(manasikType, false);
        this.phases = this.repository.getPhases(manasikType);
        // The view also gets the positions of the DUMMY items. For example, items typed [SECTION,
        // DUMMY, DUA, DUMMY] give [1, 3].
        this.view.showTimeline(this.timelineItems, this.phases, findDummyIndices(this.timelineItems));
    }

    @Override
    public void onPhaseSelected(int position) {
        // Two lookups: first the tapped item's own phase, then that phase's parent. The parent
        // phase's name is what gets tracked.
        Phase selectedPhase = this.repository.getPhase(this.timelineItems.get(position).getPhaseId());
        Phase parentPhase = this.repository.getPhase(selectedPhase.getParentPhaseId());
        this.view.trackPhaseBarItemSelect(parentPhase.getName());
    }

    @Override
    public void onResume() {
        this.view.trackScreenView();
    }

    @Override
    public void onTimelineItem(TimelineItem timelineItem) {
        // The item's type id is treated as an ordinal of TimelineType. An id outside the enum's
        // range throws ArrayIndexOutOfBoundsException before anything opens.
        switch (AppConstants.TimelineType.values()[timelineItem.getTimelineTypeId()]) {
            case SECTION_TIMELINE_TYPE:
                this.view.openSection(timelineItem.getId(), timelineItem.getTitle(), false);
                break;
            case LIST_TIMELINE_TYPE:
            case CHECK_LIST_TIMELINE_TYPE:
                this.view.openInfoList(timelineItem.getId(), timelineItem.getTimelineTypeId(), false);
                break;
            case DUA_TIMELINE_TYPE:
                this.view.openDua(timelineItem.getId(), timelineItem.getTitle(), false);
                break;
            case SAII_TIMELINE_TYPE:
                this.view.openSai(timelineItem.getId(), timelineItem.getTitle(), this.manasikType.ordinal(), false);
                break;
            case TAWAF_TIMELINE_TYPE:
                this.view.openTawaf(timelineItem.getId(), timelineItem.getTitle(), this.manasikType.ordinal(), false);
                break;
            // No screen opens for the dua list type. Only the two tracking calls are made.
            case DUA_LIST_TIMELINE_TYPE:
                this.view.trackMyDuaList(false);
                this.view.trackMyDuaClick();
                break;
            default:
                break;
        }
        // Runs after the switch for every type, including the default branch. So each tap is
        // tracked with the parent phase name and the parent item's title, even when nothing opens.
        Phase timelinePhase = this.repository.getPhase(timelineItem.getPhaseId());
        Phase parentPhase = this.repository.getPhase(timelinePhase.getParentPhaseId());
        TimelineItem timelineParentItem = this.repository.getItem(timelineItem.getParentTimelineId());
        this.view.trackTimelineBoxSelect(this.manasikType.ordinal(), parentPhase.getName(), timelineParentItem.getTitle());
    }

    @Override
    public void refresh() {
        // Invalidates before re-reading so that getItems and getPhases return fresh data rather
        // than cached data.
        this.repository.invalidate();
        this.timelineItems = this.repository.getItems(this.manasikType, true);
        this.phases = this.repository.getPhases(this.manasikType);
        // Unlike loadTimeline, this calls showPhases and passes no dummy indices.
        this.view.showPhases(this.timelineItems, this.phases);
    }

    @Override
    public void onPhaseIdle(int position) {
        // For example, with 10 items where position 3 is DUMMY, the phase is read from position 4.
        // A DUMMY at position 9, the last one, keeps its own position because there is no next
        // item.
        int phasePosition = position;
        // A dummy item takes the phase of the item that follows it
        if (this.timelineItems.get(position).getTimelineTypeId() == AppConstants.TimelineType.DUMMY.ordinal() && position < this.timelineItems.size() - 1) {
            phasePosition++;
        }
        Phase parentPhase = this.repository.getPhase(this.repository.getPhase(this.timelineItems.get(phasePosition).getPhaseId()).getParentPhaseId());
        TimelineItem timelineParentItem = this.repository.getItem(this.timelineItems.get(phasePosition).getParentTimelineId());
        // Fills the parent phase's items using the fixed language code "en" before the scroll
        // event is tracked.
        parentPhase.setTimelineItems(this.repository.getItemsForPhase(parentPhase.getId(), "en"));
        this.view.trackScroll(this.manasikType.ordinal(), parentPhase.getName(), timelineParentItem.getTitle());
    }

    /**
     * Single pass that collects, in ascending order, the index of every item whose type id equals
     * the DUMMY ordinal. It returns an empty list when there are none.
     */
    private List<Integer> findDummyIndices(List<TimelineItem> items) {
        List<Integer> list = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index).getTimelineTypeId() == AppConstants.TimelineType.DUMMY.ordinal()) {
                list.add(index);
            }
        }
        return list;
    }
}
