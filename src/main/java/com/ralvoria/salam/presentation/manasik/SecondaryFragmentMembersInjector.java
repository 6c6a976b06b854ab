package com.ralvoria.salam.presentation.manasik;

import lib.salam.core.data.analytics.Analytics;

/**
 * Sets ManasikFragment fields directly, so presenter and rxBus must stay reachable from this
 * package.
 */
public final class SecondaryFragmentMembersInjector implements c.b_2<ManasikFragment> {

    public static void injectPresenter(ManasikFragment instance, ManasikPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ManasikFragment instance, Analytics analytics) {
        instance.rxBus = analytics;
    }
}
