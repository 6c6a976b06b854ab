/*
 * Single callback that hands one TimelineItem to the listener.
 */
package com.ralvoria.salam.presentation.callback;

import com.ralvoria.salam.framework.data.TimelineItem;

public interface TimelineItemListener {
    void onTimelineItem(TimelineItem item);
}
