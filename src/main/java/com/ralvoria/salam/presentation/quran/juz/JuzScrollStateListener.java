/*
 * Reports where the juz list comes to rest after a user drag. Dragging sets the fragment's
 * scrolling flag. On idle, a set flag is cleared and the first visible position goes to the
 * presenter, then "idle" goes to the fragment's tracker. Settling, or idle without a drag before
 * it, reports nothing, so there is one report per return to idle.
 */
package com.ralvoria.salam.presentation.quran.juz;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class JuzScrollStateListener extends RecyclerView.OnScrollListener {

   final JuzFragment fragment;

   JuzScrollStateListener(JuzFragment juzFragment) {
      this.fragment = juzFragment;
   }

   @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      switch (newState) {
         case RecyclerView.SCROLL_STATE_IDLE:
            if (fragment.scrolling) {
               fragment.scrolling = false;
               fragment.presenter.onVisibleItemChanged(
                     fragment.layoutManager.findFirstVisibleItemPosition());
               fragment.tracker.showMessage("idle");
            }
            break;
         case RecyclerView.SCROLL_STATE_DRAGGING:
            fragment.scrolling = true;
            break;
      }
      super.onScrollStateChanged(recyclerView, newState);
   }

}
