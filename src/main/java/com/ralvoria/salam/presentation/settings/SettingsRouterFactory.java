/*
 * Creates a settings router through SettingsModule.provideRouter. It takes a data repository from
 * the provider again on each get call.
 */
package com.ralvoria.salam.presentation.settings;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRouterFactory implements Factory<SettingsRouter> {
  private final Provider<DataRepository> appContextProvider;

  public SettingsRouterFactory(Provider<DataRepository> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingsRouter get() {
    return proxyProvideRouter(appContextProvider.get());
  }

  /** Proxies {@link SettingsModule#provideRouter(DataRepository)}. */
  public static SettingsRouter proxyProvideRouter(DataRepository appContext) {
    // A null router from the module throws NullPointerException with this message and never
    // reaches callers.
    return Preconditions.checkNotNull(SettingsModule.provideRouter(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
