package com.ralvoria.salam.presentation.time.events;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the next-year button to EventsFragment.nextYearButton.
 */
class NextYearClickListener extends b_2
{
    final EventsFragment fragment;
    final EventsFragment_ViewBinding binding;

    NextYearClickListener(EventsFragment_ViewBinding binding, EventsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.nextYearButton();
    }
}
