/*
 * Fills the two injected fields of a MainActivity from providers: injectMembers fetches an
 * Analytics from trackerProvider and a MainPresenter from navigatorProvider, and hands each to a
 * static setter that writes the field directly, so those fields must be reachable from this
 * package.
 */
package com.ralvoria.salam.presentation.main;

import dagger.MembersInjector;
import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

public final class MainActivityMembersInjector
        implements MembersInjector<MainActivity> {
    private final Provider<Analytics> trackerProvider;

    private final Provider<MainPresenter> navigatorProvider;

    public MainActivityMembersInjector(Provider<Analytics> trackerProvider, Provider<MainPresenter> navigatorProvider) {
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<Analytics> trackerProvider, Provider<MainPresenter> navigatorProvider) {
        return new MainActivityMembersInjector(trackerProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Both providers are asked for a value on every injectMembers call, the Analytics first
        // and then the presenter; injectNavigator stores the Analytics in rxBus, and injectTracker
        // stores the presenter in presenter.
        injectNavigator(instance, trackerProvider.get());
        injectTracker(instance, navigatorProvider.get());
    }

    public static void injectNavigator(MainActivity instance, Analytics tracker) {
        instance.rxBus = tracker;
    }

    public static void injectTracker(MainActivity instance, MainPresenter navigator) {
        instance.presenter = navigator;
    }
}
