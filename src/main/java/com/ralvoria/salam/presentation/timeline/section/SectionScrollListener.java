/*
 * Turns RecyclerView scroll states into one tracking call per drag gesture, using the flags and
 * layout manager stored on SectionActivity.
 */
package com.ralvoria.salam.presentation.timeline.section;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// Reports the subsection the user settles on after dragging the list
class SectionScrollListener extends RecyclerView.OnScrollListener {

    final SectionActivity activity;

    SectionScrollListener(SectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch(newState) {
            // A fling passes through DRAGGING, SETTLING and IDLE; SETTLING is ignored, so the
            // report waits for IDLE.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                activity.scrollTracker.clear();
                activity.userScrolling = true;
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                if(activity.userScrolling) {
                    activity.userScrolling = false;
                    int position = activity.layoutManager.findFirstCompletelyVisibleItemPosition();
                    // When no item is fully visible, fall back to the first partly visible one; an
                    // empty list still yields NO_POSITION.
                    if(position == RecyclerView.NO_POSITION)
                        position = activity.layoutManager.findFirstVisibleItemPosition();

                    activity.presenter.trackSectionScroll(position);
                    activity.errorReporter.showMessage("idle");
                }
                break;
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
