/*
 * Fills a SocialDuaFragment from two providers. injectMembers fetches an Analytics object and a
 * presenter and hands each to a static setter. The Analytics value is written to a field, while
 * the presenter goes through the fragment's setPresenter method.
 */
package com.ralvoria.salam.presentation.socialdua;

import dagger.MembersInjector;
import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

public final class InnerFragmentMembersInjector implements MembersInjector<SocialDuaFragment> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<SocialDuaPresenter> presenterProvider;

    public InnerFragmentMembersInjector(Provider<Analytics> analyticsProvider, Provider<SocialDuaPresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SocialDuaFragment> create(Provider<Analytics> analyticsProvider, Provider<SocialDuaPresenter> presenterProvider) {
        return new InnerFragmentMembersInjector(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SocialDuaFragment instance) {
        // Unlike the other injectors, this one sets analytics before the presenter. So by the time
        // setPresenter runs, rxBus is already assigned.
        injectAnalytics(instance, analyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectAnalytics(SocialDuaFragment instance, Analytics analytics) {
        instance.rxBus = analytics;
    }

    public static void injectPresenter(SocialDuaFragment instance, SocialDuaPresenter presenter) {
        // A method call rather than a field write, so any logic in setPresenter runs during
        // injection.
        instance.setPresenter(presenter);
    }

}
