/*
 * Forwards taps on the today button to the activity's todayButtonClick, which passes them to the
 * presenter. The debouncing base class suppresses rapid repeated clicks before doClick runs.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayButtonClickListener extends DebouncingOnClickListener {

    final TodaysPlanActivity_ViewBinding binding;

    final TodaysPlanActivity activity;

    TodayButtonClickListener(TodaysPlanActivity_ViewBinding binding,
            TodaysPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.todayButtonClick();
    }
}
