package com.ralvoria.salam.presentation.topics.news;

import lib.salam.core.data.analytics.Analytics;

import c.b_2;

public final class NewsFragment_MembersInjector implements b_2<NewsFragment> {
    public static void injectEventBus(NewsFragment newsFragment, Analytics callback) {
        newsFragment.eventBus = callback;
    }

    /**
     * The presenter arrives untyped and is cast. An object that does not implement
     * NewsPresenterView throws ClassCastException.
     */
    public static void injectPresenter(NewsFragment newsFragment, Object presenter) {
        newsFragment.presenter = (NewsPresenterView) presenter;
    }
}
