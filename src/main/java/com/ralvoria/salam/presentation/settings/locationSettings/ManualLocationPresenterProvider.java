/*
 * Dagger factory for the presenter. get() takes one value from each of its three providers and
 * passes them to ManualLocationModule.providePresenter. View and repository arrive as Object and
 * are cast, so a provider of another type fails with ClassCastException.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualLocationPresenterProvider implements Factory<ManualLocationPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> repositoryProvider;

  private final Provider<MessageCallback> configProvider;

  public ManualLocationPresenterProvider(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> configProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ManualLocationPresenter get() {
    // Every call builds a new presenter.
    return providePresenter(viewProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static ManualLocationPresenterProvider create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> configProvider) {
    return new ManualLocationPresenterProvider(viewProvider, repositoryProvider, configProvider);
  }

  public static ManualLocationPresenter providePresenter(Object view, Object repository, MessageCallback config) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ManualLocationModule.providePresenter((ManualLocationView)view, (LocationRepository)repository, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
