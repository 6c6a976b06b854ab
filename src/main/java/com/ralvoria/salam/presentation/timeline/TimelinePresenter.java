/*
 * Receives the timeline screen's lifecycle, scroll, phase bar and item click events, and
 * loadTimeline starts the screen for one pilgrimage type.
 */
package com.ralvoria.salam.presentation.timeline;

import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;

public interface TimelinePresenter {

    void loadTimeline(PilgrimageType pilgrimageType);

    void onResume();

    void onPhaseIdle(int firstVisibleItem);

    void onPhaseSelected(int position);

    void refresh();
    void onTimelineItem(TimelineItem t);
}
