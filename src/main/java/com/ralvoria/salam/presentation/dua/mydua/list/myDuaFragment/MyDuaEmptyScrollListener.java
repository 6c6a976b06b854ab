/*
 * Scroll listener that only passes state changes to the base RecyclerView.OnScrollListener, unlike
 * MyDuaScrollListener, which also stops playback.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class MyDuaEmptyScrollListener extends RecyclerView.OnScrollListener {
    final MyDuaFragment fragment;

    MyDuaEmptyScrollListener(MyDuaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int stateChanged) {
        super.onScrollStateChanged(recyclerView, stateChanged);
    }
}
