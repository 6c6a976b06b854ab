/*
 * Passes each click that gets past ButterKnife's debouncing on to
 * NewsFragment.topicLanguageButtonClick. The clicked view is not examined, so every view bound
 * here triggers the same language action.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsLanguageClickAction extends DebouncingOnClickListener {
    final NewsFragment_ViewBinding binding;
    final NewsFragment fragment;

    NewsLanguageClickAction(NewsFragment_ViewBinding binding, NewsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.topicLanguageButtonClick();
    }
}
