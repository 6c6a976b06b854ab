package com.ralvoria.salam.presentation.time.events;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the previous-year button to EventsFragment.prevYearButton.
 */
class PrevYearClickListener extends b_2
{
    final EventsFragment fragment;
    final EventsFragment_ViewBinding binding;

    PrevYearClickListener(EventsFragment_ViewBinding binding, EventsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.prevYearButton();
    }
}
