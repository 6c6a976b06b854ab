package com.ralvoria.salam.presentation.socialdua;

import lib.salam.core.data.analytics.Analytics;

public final class InnerFragmentMembersInjector implements c.b_2<SocialDuaFragment> {
    public static void injectAnalytics(SocialDuaFragment instance, Analytics analytics) {
        instance.rxBus = analytics;
    }

    /**
     * Goes through setPresenter instead of a field write, so any logic in that setter runs.
     */
    public static void injectPresenter(SocialDuaFragment instance, SocialDuaPresenter presenter) {
        instance.setPresenter(presenter);
    }

}
