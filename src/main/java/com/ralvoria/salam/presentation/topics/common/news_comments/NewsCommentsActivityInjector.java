/*
 * Fills the two injected fields of NewsCommentsActivity. injectMembers takes a fresh value from
 * each provider on every call, assigning presenter and then eventBus. The static inject methods
 * also work alone, and create builds the same injector as the constructor.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

import dagger.MembersInjector;

public final class NewsCommentsActivityInjector implements MembersInjector<NewsCommentsActivity> {
  /**
   * Typed as Object, so the presenter's type is checked only by the cast in injectPresenter.
   */
  private final Provider<Object> presenterProvider;

  private final Provider<Analytics> eventBusProvider;

  public NewsCommentsActivityInjector(Provider<Object> presenterProvider, Provider<Analytics> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<NewsCommentsActivity> create(Provider<Object> presenterProvider, Provider<Analytics> eventBusProvider) {
    return new NewsCommentsActivityInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(NewsCommentsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * presenter arrives untyped and is cast. Anything that is not a NewsCommentsPresenterContract throws
   * ClassCastException here.
   */
  public static void injectPresenter(NewsCommentsActivity instance, Object presenter) {
    instance.presenter = (NewsCommentsPresenterContract) presenter;
  }

  public static void injectEventBus(NewsCommentsActivity instance, Analytics eventBus) {
    instance.eventBus = eventBus;
  }
}
