/*
 * Passes each click that gets past ButterKnife's debouncing on to NewsFragment.filterClick. The
 * clicked view is not examined, so any view bound to this listener opens the same filter action.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsFilterClickAction extends DebouncingOnClickListener {
    final NewsFragment_ViewBinding binding;
    final NewsFragment fragment;

    NewsFilterClickAction(NewsFragment_ViewBinding binding, NewsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.filterClick();
    }
}
