/*
 * Dagger factory that builds a FavoriteTopicsPresenter by pulling the view, data source and error
 * handler from their providers and handing them to FavoriteTopicsModule. The view and data source
 * providers are typed Object, and their values are cast back in providePresenter.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FavoriteTopicsPresenterFactory implements Factory<FavoriteTopicsPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> errorHandlerProvider;

  public FavoriteTopicsPresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FavoriteTopicsPresenter get() {
    // Each get produces a new presenter with fresh values from the providers.
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), errorHandlerProvider.get());
  }

  public static FavoriteTopicsPresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> errorHandlerProvider) {
    return new FavoriteTopicsPresenterFactory(viewProvider, dataSourceProvider, errorHandlerProvider);
  }

  
  public static FavoriteTopicsPresenter providePresenter(Object view, Object dataSource, MessageCallback errorHandler) {
    // A wrong type from either Object provider throws ClassCastException, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(FavoriteTopicsModule.providePresenter((FavoriteTopicsView) view, (FavoriteTopicsDataSource) dataSource, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
