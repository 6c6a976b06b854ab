/*
 * Stops the adapter's playback as soon as the list begins to move; a scroll that comes to rest
 * does not change playback.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class MyDuaScrollListener extends RecyclerView.OnScrollListener {
    final MyDuaFragment fragment;

    MyDuaScrollListener(MyDuaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int stateChanged) {
        super.onScrollStateChanged(recyclerView, stateChanged);
        // Both SCROLL_STATE_DRAGGING and SCROLL_STATE_SETTLING pass this check.
        if (stateChanged != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.adapter.stopPlayback();
        }
    }
}
