/*
 * Audio button click listener that forwards to duaAudioButtonClick. It extends ButterKnife's
 * debouncing listener, so rapid repeated clicks are ignored.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DuaAudioClickListener extends DebouncingOnClickListener {
    final DuaActivity target;
    final DuaActivity_ViewBinding binding;

    DuaAudioClickListener(DuaActivity_ViewBinding binding, DuaActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.duaAudioButtonClick();
    }
}
