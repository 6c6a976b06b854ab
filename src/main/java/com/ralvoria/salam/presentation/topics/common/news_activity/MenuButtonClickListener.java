/*
 * Click listener that the view binding attaches to the menu button. The debouncing base class
 * drops rapid repeat taps, and each accepted click is forwarded to the activity's menuButtonClick.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuButtonClickListener extends DebouncingOnClickListener {

    final NewsWebViewActivity_ViewBinding binding;
    final NewsWebViewActivity activity;

    MenuButtonClickListener(NewsWebViewActivity_ViewBinding viewBinding, NewsWebViewActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.menuButtonClick();
    }
}
