/*
 * Routes taps in the news popup menu to the activity's presenter by item id.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.ralvoria.salam.R;

class NewsMenuCallback implements MenuBuilder.Callback {

    final NewsWebViewActivity activity;

    NewsMenuCallback(NewsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning true marks the item as handled, and each handled id calls exactly one
        // presenter method; unknown ids return false so the menu framework can go on processing
        // them.
        switch (item.getItemId()) {
            case R.id.browser:
                activity.presenter.onBrowserClicked();
                return true;

            case R.id.hide:
                activity.presenter.onHideClicked();
                return true;

            case R.id.addFavorite:
                activity.presenter.toggleBookmark();
                return true;

            case R.id.report:
                activity.presenter.onReportClicked();
                return true;

            default:
                return false;
        }
    }

    /**
     * Required by MenuBuilder.Callback; nothing on this screen depends on menu mode changes.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // NO-OP
    }

}
