/*
 * Debounced click listener for the previous-year button: ButterKnife's base class drops a click
 * that comes right after another, and each accepted click calls the fragment's prevYearButton.
 */
package com.ralvoria.salam.presentation.time.events;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrevYearClickListener extends DebouncingOnClickListener
{
    final EventsFragment fragment;
    final EventsFragment_ViewBinding binding;

    PrevYearClickListener(EventsFragment_ViewBinding binding, EventsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.prevYearButton();
    }
}
