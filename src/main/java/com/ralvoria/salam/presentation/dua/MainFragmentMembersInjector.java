/*
 * Fills two fields of a DuaFragment from two providers. injectMembers asks each provider for a
 * value and passes it to a static setter that writes it straight into the fragment. The static
 * setters also work alone with a value that has already been built.
 */
package com.ralvoria.salam.presentation.dua;

import dagger.MembersInjector;
import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

public final class MainFragmentMembersInjector implements MembersInjector<DuaFragment> {
    private final Provider<DuaPresenter> receivedDuaPresenterProvider;

    private final Provider<Analytics> analyticsProvider;

    public MainFragmentMembersInjector(Provider<DuaPresenter> receivedDuaPresenterProvider, Provider<Analytics> analyticsProvider) {
        this.receivedDuaPresenterProvider = receivedDuaPresenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<DuaFragment> create(Provider<DuaPresenter> receivedDuaPresenterProvider, Provider<Analytics> analyticsProvider) {
        return new MainFragmentMembersInjector(receivedDuaPresenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(DuaFragment instance) {
        // The presenter is set before analytics. Every call asks both providers again.
        injectPresenter(instance, receivedDuaPresenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectPresenter(DuaFragment instance, DuaPresenter receivedDuaPresenter) {
        instance.presenter = receivedDuaPresenter;
    }

    public static void injectAnalytics(DuaFragment instance, Analytics analytics) {
        // The Analytics value goes into the fragment's field named rxBus.
        instance.rxBus = analytics;
    }
}
