/*
 * Debounced click listener for the next-year button: ButterKnife's base class drops a click that
 * comes right after another, and each accepted click calls the fragment's nextYearButton.
 */
package com.ralvoria.salam.presentation.time.events;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextYearClickListener extends DebouncingOnClickListener
{
    final EventsFragment fragment;
    final EventsFragment_ViewBinding binding;

    NextYearClickListener(EventsFragment_ViewBinding binding, EventsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.nextYearButton();
    }
}
