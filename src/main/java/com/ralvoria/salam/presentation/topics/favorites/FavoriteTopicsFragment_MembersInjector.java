package com.ralvoria.salam.presentation.topics.favorites;

import lib.salam.core.data.analytics.Analytics;

import c.b_2;

public final class FavoriteTopicsFragment_MembersInjector implements b_2<FavoriteTopicsFragment> {

  public static void injectEventBus(FavoriteTopicsFragment instance, Analytics eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The cast fails with ClassCastException if the object is not a FavoriteTopicsPresenter.
   */
  public static void injectPresenter(FavoriteTopicsFragment instance, Object object) {
    instance.presenter = (FavoriteTopicsPresenter) object;
  }
}
