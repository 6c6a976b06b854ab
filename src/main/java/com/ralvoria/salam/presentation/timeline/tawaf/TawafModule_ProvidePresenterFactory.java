/*
 * Dagger factory for TawafPresenter. On every call, get pulls a view, a data source and a logger
 * from their providers and hands them to the module's providePresenter, which builds a new
 * TawafPresenterImpl each time. The view and data source providers are typed Object, and
 * providePresenter casts them to TawafView and TawafDataSource.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TawafModule_ProvidePresenterFactory implements Factory<TawafPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> loggerProvider;

  public TawafModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> loggerProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TawafPresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), loggerProvider.get());
  }

  public static TawafModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> loggerProvider) {
    return new TawafModule_ProvidePresenterFactory(viewProvider, dataSourceProvider, loggerProvider);
  }

  public static TawafPresenter providePresenter(Object view, Object dataSource, MessageCallback logger) {
    TawafPresenter provided = TawafModule.providePresenter((TawafView) view, (TawafDataSource) dataSource, logger);
    // Rejects a null presenter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
