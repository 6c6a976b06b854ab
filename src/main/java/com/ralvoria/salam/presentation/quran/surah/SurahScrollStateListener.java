/*
 * Reports the surah at the top of the list once a scroll the user started comes to rest. The
 * fragment's userScrolling flag carries state between scroll events.
 */
package com.ralvoria.salam.presentation.quran.surah;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class SurahScrollStateListener extends RecyclerView.OnScrollListener {
    final SurahFragment fragment;

    SurahScrollStateListener(SurahFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // SETTLING is ignored, so a drag followed by a fling is reported once, at IDLE. A scroll
        // that never passed through DRAGGING is not reported at all.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (fragment.userScrolling) {
                    //User scroll has stopped; report the settled position
                    fragment.userScrolling = false;
                    // The cast relies on showSurahs having installed a LinearLayoutManager.
                    fragment.presenter.onSurahSettled(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                    fragment.tracker.showMessage("idle");
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                fragment.userScrolling = true;
                break;
        }

        super.onScrollStateChanged(recyclerView, newState);
    }
}
