/*
 * Turns pager page selections into presenter calls for the news and favorites tabs, matched by
 * TopicsTab ordinal, once the pager's scroll state has changed at least once.
 */
package com.ralvoria.salam.presentation.topics;

import androidx.viewpager.widget.ViewPager;

import com.ralvoria.salam.presentation.constants.AppConstants;

class TopicsPageListener extends ViewPager.SimpleOnPageChangeListener {

    // set once the pager's scroll state has changed; selections before that are ignored
    boolean userScrolled = false;
    final TopicsFragment fragment;

    TopicsPageListener(TopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The flag is never reset, so after the first scroll state change every later selection is
        // forwarded.
        userScrolled = true;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // A position that matches neither ordinal produces no call.
        if (userScrolled)
            if (position == AppConstants.TopicsTab.NEWS.ordinal())
                fragment.presenter.onNewsSelected();
            else if (position == AppConstants.TopicsTab.FAVORITES.ordinal())
                fragment.presenter.onFavoritesSelected();
    }
}
