package com.ralvoria.salam.presentation.dua;

import lib.salam.core.data.analytics.Analytics;

/**
 * Sets DuaFragment fields directly, so presenter and rxBus must not become private.
 */
public final class MainFragmentMembersInjector implements c.b_2<DuaFragment> {
    public static void injectPresenter(DuaFragment instance, DuaPresenter receivedDuaPresenter) {
        instance.presenter = receivedDuaPresenter;
    }

    public static void injectAnalytics(DuaFragment instance, Analytics analytics) {
        instance.rxBus = analytics;
    }
}
