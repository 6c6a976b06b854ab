/*
 * Passes topics events straight to the view. start asks it to set up the pager, and each tab
 * selection asks it to show that tab.
 */
package com.ralvoria.salam.presentation.topics;

import app.prayer.api.MessageCallback;

public class TopicsPresenterImpl implements TopicsPresenter {
    private TopicsView view;
    private MessageCallback router;

    public TopicsPresenterImpl(TopicsView view, MessageCallback router) {
        this.view = view;
        this.router = router;
    }

    @Override
    public void start() {
        view.setupViewPager();
    }

    @Override
    public void onFavoritesSelected() {
        view.showFavoritesTab();
    }

    @Override
    public void onNewsSelected() {
        view.showNewsTab();
    }
}
