package com.ralvoria.salam.presentation.timeline.sai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class SaiPresenterFactory implements Factory<SaiPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> trackerProvider;

  public SaiPresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SaiPresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), trackerProvider.get());
  }

  public static SaiPresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> trackerProvider) {
    return new SaiPresenterFactory(viewProvider, dataSourceProvider, trackerProvider);
  }

  public static SaiPresenter providePresenter(Object view, Object dataSource, MessageCallback tracker) {
    // The view and data source arrive untyped and are cast here. A wrong type throws
    // ClassCastException.
    SaiPresenter presenter = SaiModule.providePresenter((SaiView) view, (SaiDataSource) dataSource, tracker);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
