/*
 * Builds a SaiPresenter by taking the view, data source and logger from three providers on each
 * get and passing them to SaiModule.providePresenter, which constructs a new SaiPresenterImpl. The
 * view and data source providers yield Object, so providePresenter casts them to SaiView and
 * SaiDataSource, and a wrong type fails there with ClassCastException. A null presenter raises
 * NullPointerException with the given message.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class SaiPresenterFactory implements Factory<SaiPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> loggerProvider;

  public SaiPresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> loggerProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SaiPresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), loggerProvider.get());
  }

  public static SaiPresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> loggerProvider) {
    return new SaiPresenterFactory(viewProvider, dataSourceProvider, loggerProvider);
  }

  public static SaiPresenter providePresenter(Object view, Object dataSource, MessageCallback logger) {
    SaiPresenter presenter = SaiModule.providePresenter((SaiView) view, (SaiDataSource) dataSource, logger);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
