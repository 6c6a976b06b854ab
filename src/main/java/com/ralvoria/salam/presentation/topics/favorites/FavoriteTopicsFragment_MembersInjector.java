package com.ralvoria.salam.presentation.topics.favorites;

import core.shared.base.data.events.Analytics;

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
