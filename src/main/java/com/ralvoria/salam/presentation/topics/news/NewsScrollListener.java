/*
 * Watches the news list's scrolling to report where the user stopped and to move the toolbar. A
 * drag clears the fragment's timerDisposables and sets its initialized flag. The next idle state
 * consumes that flag, so each drag yields at most one onScrollSettled call and one "idle" message.
 */
package com.ralvoria.salam.presentation.topics.news;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class NewsScrollListener extends RecyclerView.OnScrollListener {
    final NewsFragment fragment;
    final LinearLayoutManager layoutManager;

    NewsScrollListener(NewsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE and state 1 is SCROLL_STATE_DRAGGING. Settling
        // (state 2) changes nothing here.
        if (newState == 0) {
            if (fragment.initialized) {
                fragment.initialized = false;
                if (fragment.topicsList != null) {
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // -1 is RecyclerView.NO_POSITION, returned when no item is fully visible.
                    if (firstCompletelyVisibleItemPosition == -1) {
                        firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    }
                    fragment.presenter.onScrollSettled(fragment.pillarsAdapter.getSelectedAnalyticsName(), firstCompletelyVisibleItemPosition);
                    fragment.tracker.showMessage("idle");
                }
            }
        } else if (newState == 1) {
            fragment.timerDisposables.clear();
            fragment.initialized = true;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The offset grows only while it is below headerHeight and shrinks only while it is above
        // zero, but one step can pass either bound. For example, with offset 90, header 100 and dy
        // 30, the offset becomes 120.
        if (dy > 0 && fragment.scrollOffset < fragment.headerHeight) {
            fragment.scrollOffset += dy;
        } else if (dy < 0 && fragment.scrollOffset > 0) {
            fragment.scrollOffset += dy;
        }
        fragment.setToolbarOffset(fragment.scrollOffset);
    }
}
