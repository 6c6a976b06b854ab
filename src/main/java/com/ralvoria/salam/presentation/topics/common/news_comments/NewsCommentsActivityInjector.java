package com.ralvoria.salam.presentation.topics.common.news_comments;

import lib.salam.core.data.analytics.Analytics;

import c.b_2;

public final class NewsCommentsActivityInjector implements b_2<NewsCommentsActivity> {
  /**
   * presenter arrives untyped and is cast. Anything that is not a NewsCommentsPresenter2 throws
   * ClassCastException here.
   */
  public static void injectPresenter(NewsCommentsActivity instance, Object presenter) {
    instance.presenter = (NewsCommentsPresenter2) presenter;
  }

  public static void injectEventBus(NewsCommentsActivity instance, Analytics eventBus) {
    instance.eventBus = eventBus;
  }
}
