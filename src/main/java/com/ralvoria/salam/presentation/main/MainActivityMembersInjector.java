package com.ralvoria.salam.presentation.main;

import lib.salam.core.data.analytics.Analytics;

/**
 * injectNavigator puts the Analytics argument in rxBus; injectTracker puts the MainPresenter in
 * presenter.
 */
public final class MainActivityMembersInjector
        implements c.b_2<MainActivity> {
    public static void injectNavigator(MainActivity instance, Analytics tracker) {
        instance.rxBus = tracker;
    }

    public static void injectTracker(MainActivity instance, MainPresenter navigator) {
        instance.presenter = navigator;
    }
}
