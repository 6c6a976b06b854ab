/*
 * Forwards each presenter call to the view. start asks the view to set up the pager, and a day or
 * prayer tab selection asks it to track that selection. It keeps no state besides the view and the
 * MessageCallback given at construction.
 */
package com.ralvoria.salam.presentation.time;

import app.prayer.api.MessageCallback;

public class TimePresenterImpl implements TimePresenter {

    private TimeView	view;
    private MessageCallback navigator;

    public TimePresenterImpl(TimeView view, MessageCallback navigator) {
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public void start() {
        view.setupPager();
    }

    @Override
    public void onDayTabSelected() {
        view.trackDayClick();
    }

    @Override
    public void onPrayerTabSelected() {
        view.trackPrayerOpen();
    }
}
