/*
 * Forwards each click on the dua audio button to the fragment's play/stop toggle. The debouncing
 * base class filters rapid repeat clicks before doClick runs.
 */
package com.ralvoria.salam.presentation.timeline.dua.duaDialogFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioButtonClickListener extends DebouncingOnClickListener {
  final DuaDialogFragment_ViewBinding binding;

  final DuaDialogFragment fragment;

  AudioButtonClickListener(DuaDialogFragment_ViewBinding binding, DuaDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.duaAudioButtonClick();
  }
}
