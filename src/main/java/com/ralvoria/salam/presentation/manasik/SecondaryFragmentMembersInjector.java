/*
 * Fills two fields of a ManasikFragment. injectMembers asks each provider for a value and passes
 * it to a static setter that assigns it directly to the fragment. The setters also work alone for
 * callers that already hold the values.
 */
package com.ralvoria.salam.presentation.manasik;

import dagger.MembersInjector;
import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

public final class SecondaryFragmentMembersInjector implements MembersInjector<ManasikFragment> {
    private final Provider<ManasikPresenter> presenterProvider;

    private final Provider<Analytics> analyticsProvider;

    public SecondaryFragmentMembersInjector(Provider<ManasikPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<ManasikFragment> create(Provider<ManasikPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
        return new SecondaryFragmentMembersInjector(presenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(ManasikFragment instance) {
        // The presenter is set first, then analytics. Both providers are asked again on every
        // call.
        injectPresenter(instance, presenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }


    public static void injectPresenter(ManasikFragment instance, ManasikPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ManasikFragment instance, Analytics analytics) {
        // The Analytics object is stored in the fragment's rxBus field.
        instance.rxBus = analytics;
    }
}
