/*
 * Lists what the presenter can ask of the timeline screen: show the full timeline or swap in new
 * items and phases, open a detail screen for an item, and send analytics events. TimelineFragment
 * implements it.
 */
package com.ralvoria.salam.presentation.timeline;

import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;

import java.util.List;

interface TimelineView {

    void trackMyDuaClick();

    void trackMyDuaList(boolean shouldTrack);

    /**
     * TimelineFragment passes the third list, together with the phases, to the navigation bar
     * setup.
     */
    void showTimeline(List<TimelineItem> items, List<Phase> phases, List<Integer> phaseIndexToPositionInTimeline);

    void showPhases(List<TimelineItem> items, List<Phase> phases);

    void trackPhaseBarItemSelect(String phaseName);

    void openSection(int itemId, String title, boolean isCompleted);

    void openInfoList(int itemId, int timelineTypeId, boolean isCompleted);

    void openDua(int itemId, String title, boolean isCompleted);

    void openSai(int itemId, String title, int pilgrimageType, boolean isCompleted);

    void openTawaf(int itemId, String title, int pilgrimageType, boolean isCompleted);

    void trackScreenView();

    void trackTimelineBoxSelect(int pilgrimageType, String phaseName, String parentTitle);

    void trackScroll(int pilgrimageType, String phaseName, String parentTitle);
}
