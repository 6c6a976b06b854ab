/*
 * A pager listener that records whether the current page change came from a user drag. It passes
 * that flag to the presenter on selection and then clears it. For the planner and favorites pages
 * it also reports the pending origin stored on the fragment, or a default when none is pending,
 * and then resets that origin. It reads and writes the fragment's package-private fields directly.
 */
package com.ralvoria.salam.presentation.quran;

import androidx.viewpager.widget.ViewPager;

import com.ralvoria.salam.presentation.constants.AppConstants;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  /**
   * Its userScrolling and origin fields are shared, mutable state, read and written both here and
   * in the fragment.
   */
  final QuranFragment fragment;

  TabPageChangeListener(QuranFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // 1: the user started dragging the pager
    if (state == 1) {
      fragment.userScrolling = true;
    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
      // A drag that settled back on the same page selects nothing, so the flag is cleared here.
      fragment.userScrolling = false;
    }
    super.onPageScrollStateChanged(state);
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);

    fragment.presenter.onTabSelected(position, fragment.userScrolling);
    // Cleared so that a later selection made by setCurrentItem is not counted as a swipe.
    fragment.userScrolling = false;

    if (position == AppConstants.QuranTab.PLANNER.ordinal()) {
      // After a left-menu ScreenEvent, plannerOrigin is "Left Menu", so that value is reported. On
      // the next planner selection it is empty, so "Quran" is reported instead.
      fragment.presenter.onPlannerTabSelected(fragment.plannerOrigin.isEmpty() ? "Quran" : fragment.plannerOrigin);
      // Reset so that the origin applies to this one selection only.
      fragment.plannerOrigin = "";
    } else if (position == AppConstants.QuranTab.FAVORITES.ordinal()) {
      // The same pattern as the planner branch, with "Tab" as the default origin.
      fragment.presenter.onFavoritesTabSelected(fragment.favoritesOrigin.isEmpty() ? "Tab" : fragment.favoritesOrigin);
      fragment.favoritesOrigin = "";
    }
  }
}
