/*
 * Turns RecyclerView scroll states into presenter calls through the fragment's package-private
 * fields. A drag cancels pending tracking timers and sets scrolling. The idle state that follows
 * such a drag reports the first visible position to the presenter.
 */
package com.ralvoria.salam.presentation.timeline;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class PhasesScrollListener extends RecyclerView.OnScrollListener {
  final TimelineFragment fragment;

  PhasesScrollListener(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    int firstVisibleItem = -1;
    switch (newState) {
      case RecyclerView.SCROLL_STATE_DRAGGING:
        fragment.disposables.clear();
        fragment.scrolling = true;
        break;
      case RecyclerView.SCROLL_STATE_IDLE:
        if (fragment.scrolling) {
          fragment.scrolling = false;
          if (fragment.phasesList != null) {
            firstVisibleItem = fragment.layoutManager.findFirstCompletelyVisibleItemPosition();
            // When no item is fully visible, the partly visible first item is used instead. If the
            // list is empty, both calls return -1 and that value reaches onPhaseIdle.
            if (firstVisibleItem == -1) {
              firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
            }
            fragment.presenter.onPhaseIdle(firstVisibleItem);
            fragment.tracker.showMessage("idle");
          }
        }
        break;
    }
    super.onScrollStateChanged(recyclerView, newState);
  }
}
