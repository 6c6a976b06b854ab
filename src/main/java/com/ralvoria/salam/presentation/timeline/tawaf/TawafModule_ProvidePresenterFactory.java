package com.ralvoria.salam.presentation.timeline.tawaf;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TawafModule_ProvidePresenterFactory implements Factory<TawafPresenter> {
  /**
   * The arguments are cast, so a view or data source of the wrong type throws ClassCastException.
   */
  public static TawafPresenter providePresenter(Object view, Object dataSource, MessageCallback timeline) {
    TawafPresenter provided = TawafModule.providePresenter((TawafView) view, (TawafDataSource) dataSource, timeline);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
