/*
 * Keeps a phase navigation view's selection in step with a timeline list as it scrolls. The first
 * visible timeline item's phase id is compared with the selected phase, and the matching phase is
 * selected when they differ. It shares the navigation view's scrollByClick flag, which suspends
 * this syncing during a click-driven scroll and is cleared once scrolling goes idle.
 */
package com.ralvoria.salam.presentation.common.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;

import java.util.List;

class PhaseScrollListener extends RecyclerView.OnScrollListener {

  final List timelineItems;

  final List phases;

  final PhaseNavigationView navigationView;

  PhaseScrollListener(PhaseNavigationView navigationView, List timelineItems, List phases) {
    this.navigationView = navigationView;
    this.timelineItems = timelineItems;
    this.phases = phases;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Clearing only at idle keeps every onScrolled call of a click-driven scroll from changing the
    // selection.
    if (this.navigationView.scrollByClick && newState == RecyclerView.SCROLL_STATE_IDLE) {
      this.navigationView.scrollByClick = false;
    }
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    if (this.navigationView.scrollByClick) {
      return;
    }

    // Needs a LinearLayoutManager, and adapter positions must index straight into timelineItems.
    int position = (
        (LinearLayoutManager) recyclerView.getLayoutManager()
    ).findFirstVisibleItemPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    if (((TimelineItem) timelineItems.get(position)).getPhaseId() != ((Phase) phases.get(this.navigationView.selectedPosition)).getId()) {
      this.navigationView.setPositionSelected(this.navigationView.getPhasePosition(((TimelineItem) timelineItems.get(position)).getPhaseId()));
    }
  }
}
