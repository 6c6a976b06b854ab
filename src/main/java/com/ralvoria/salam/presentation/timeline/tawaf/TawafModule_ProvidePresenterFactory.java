package com.ralvoria.salam.presentation.timeline.tawaf;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TawafModule_ProvidePresenterFactory implements Factory<TawafPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> timelineProvider;

  public TawafModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> timelineProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.timelineProvider = timelineProvider;
  }

  @Override
  public TawafPresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), timelineProvider.get());
  }

  public static TawafModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> timelineProvider) {
    return new TawafModule_ProvidePresenterFactory(viewProvider, dataSourceProvider, timelineProvider);
  }

  /**
   * The arguments are cast, so a view or data source of the wrong type throws ClassCastException.
   */
  public static TawafPresenter providePresenter(Object view, Object dataSource, MessageCallback timeline) {
    TawafPresenter provided = TawafModule.providePresenter((TawafView) view, (TawafDataSource) dataSource, timeline);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
