/*
 * Dagger factory for the info list presenter. Each get pulls the view, the repository and the
 * logger from their providers and calls the module method. The view and repository providers are
 * typed as Object, so the static method casts them, and values of the wrong type fail with a
 * ClassCastException.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListModule_ProvidePresenterFactory implements Factory<InfoListPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> repositoryProvider;

  private final Provider<MessageCallback> loggerProvider;

  public InfoListModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> loggerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InfoListPresenter get() {
    // Each call builds a new presenter from whatever the three providers return at that moment.
    return providePresenter(viewProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static InfoListModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> loggerProvider) {
    return new InfoListModule_ProvidePresenterFactory(viewProvider, repositoryProvider, loggerProvider);
  }

  public static InfoListPresenter providePresenter(Object view, Object repository,
      MessageCallback logger) {
    // checkNotNull turns a null result from the module into a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(InfoListModule.providePresenter((InfoListView) view, (InfoListRepository) repository, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
