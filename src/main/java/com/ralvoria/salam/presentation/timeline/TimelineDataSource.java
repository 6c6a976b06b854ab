/*
 * Declares the reads the timeline needs from storage: items and phases filtered by pilgrimage
 * type, the items of one phase, single lookups by id, and an invalidate call.
 */
package com.ralvoria.salam.presentation.timeline;

import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;

import java.util.List;

public interface TimelineDataSource {

    TimelineItem getItem(int id);

    List<Phase> getPhases(PilgrimageType pilgrimageType);

    List<TimelineItem> getItems(PilgrimageType pilgrimageType, boolean shouldReinitialise);

    List<TimelineItem> getItemsForPhase(int phaseId, String code);

    void invalidate();

    Phase getPhase(int phaseId);
}
