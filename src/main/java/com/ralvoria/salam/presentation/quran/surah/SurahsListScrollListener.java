package com.ralvoria.salam.presentation.quran.surah;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class SurahsListScrollListener extends RecyclerView.OnScrollListener {

    final SurahsListRecyclerView recyclerView;

    SurahsListScrollListener(SurahsListRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView scrolledView, int newState) {
        super.onScrollStateChanged(scrolledView, newState);
        // Checked on both SETTLING and IDLE, so a fling can report its position before it stops.
        // The layout manager must be a LinearLayoutManager or the cast throws.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            //Find the position of first completely visible view
            int position = ((LinearLayoutManager) scrolledView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            //Notify the select listener only if the new position is different from old
            if (position != -1 && position != recyclerView.currentPosition) {
                recyclerView.currentPosition = position;
                if (recyclerView.selectItemListener != null) {
                    recyclerView.selectItemListener.onItemSettled(recyclerView.currentPosition);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView scrolledView, int dx, int dy) {
        super.onScrolled(scrolledView, dx, dy);
        //Vertical scroll speed in pixels per millisecond since the previous event
        float scrollingSpeed = 0;
        // The first timed event only records the clock, so speed stays 0 and nothing is reported.
        // lastScrollTime persists between gestures, so the first event after a pause measures the
        // whole pause and reads as slow.
        if (recyclerView.lastScrollTime == 0) {
            recyclerView.lastScrollTime = System.currentTimeMillis();
        } else {
            long newTime = System.currentTimeMillis();
            float deltaMillis = newTime - recyclerView.lastScrollTime;
            recyclerView.lastScrollTime = newTime;
            // Example: dy of 10 over 20 ms gives 0.5 px/ms. With deltaMillis 0 the float division
            // yields Infinity or NaN, and neither is below 0.7.
            scrollingSpeed = Math.abs(dy / deltaMillis);
            System.out.println("Scroll speed " + scrollingSpeed);
        }
        if (scrollingSpeed != 0) {
            int position = ((LinearLayoutManager) scrolledView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (position != -1 && position != recyclerView.currentPosition) {
                //Position is different, we will call the scroll method
                if (recyclerView.selectItemListener != null) {
                    recyclerView.selectItemListener.onItemScrolled(position);
                    // Below 0.7 px/ms the position also counts as settled. At 14 px in 20 ms (0.7)
                    // only onItemScrolled fires and currentPosition is kept.
                    if (scrollingSpeed < 0.7) {
                        recyclerView.selectItemListener.onItemSettled(position);
                        //Since speed is low, we will set this as last position selected
                        recyclerView.currentPosition = position;
                    }
                }
            }
        }
    }
}
