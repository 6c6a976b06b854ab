package com.ralvoria.salam.presentation.timeline;

import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;

import java.util.List;

/**
 * Callbacks the presenter uses to render the timeline, open screens and log analytics.
 */
interface TimelineView {

    void trackScreenView();

    void trackVisibility(boolean shouldTrack);

    /**
     * The index list is passed through to the phase navigation bar.
     */
    void showTimeline(List<TimelineItem> items, List<Phase> phases, List<Integer> phaseIndexToPositionInTimeline);

    /**
     * Refreshes the content of a timeline that is already shown, without rebuilding the list.
     */
    void showPhases(List<TimelineItem> items, List<Phase> phases);

    void showFeedback(String message);

    void openGuideScreen(int position, String title, boolean shouldShow);

    void openPhaseScreen(int phaseId, int startIndex, boolean shouldShow);

    void openListScreen(int phaseId, String code, boolean shouldShow);

    void openDetailScreen(int id, String code, int type, boolean shouldShow);

    void openMapScreen(int position, String title, int order, boolean shouldShow);

    void trackVisibleScreen();

    void showContent(int phaseId, String action, String flag);

    void scheduleReminder(int phaseId, String code, String action);
}
