package com.ralvoria.salam.presentation.topics.news.news_filter;

/**
 * Sets NewsFilterActivity's injected field for its builder in the injection package.
 */
public final class NewsFilterActivityInjector {

    public static void injectPresenter(NewsFilterActivity instance, NewsFilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
