/*
 * Creates a settings presenter on demand. It pulls the view, router and analytics callback from
 * their providers and passes them to SettingsModule.providePresenter.
 */
package com.ralvoria.salam.presentation.settings;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final Provider<SettingsView> viewProvider;

  private final Provider<SettingsRouter> routerProvider;

  private final Provider<MessageCallback> analyticsProvider;

  public SettingsPresenterFactory(
      Provider<SettingsView> viewProvider,
      Provider<SettingsRouter> routerProvider,
      Provider<MessageCallback> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Every get call asks all three providers again, so any sharing of instances depends on those
    // providers.
    return proxyProvidePresenter(viewProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  /** Proxies {@link SettingsModule#providePresenter(SettingsView, SettingsRouter, MessageCallback)}. */
  public static SettingsPresenter proxyProvidePresenter(
      Object view, Object router, MessageCallback analytics) {
    // A null result from the module method throws NullPointerException with this message instead
    // of being returned. The Object arguments are cast, so a wrong type throws ClassCastException.
    return Preconditions.checkNotNull(
        SettingsModule.providePresenter((SettingsView) view, (SettingsRouter) router, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
