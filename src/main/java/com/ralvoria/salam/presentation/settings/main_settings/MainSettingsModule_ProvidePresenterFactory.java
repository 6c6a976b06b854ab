/*
 * Dagger Factory for MainSettingsPresenter: get asks its four providers for a view, a controller,
 * a settings store and a message callback, then passes them to
 * MainSettingsModule.providePresenter, yielding a new presenter per call.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSettingsModule_ProvidePresenterFactory
    implements Factory<MainSettingsPresenter> {
  /**
   * The view and controller providers are typed as Object, and their values are only cast in
   * providePresenter, so a provider that supplies another type fails with a ClassCastException
   * when get runs.
   */
  private final Provider<Object> viewProvider;

  private final Provider<Object> controllerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<MessageCallback> messageCallbackProvider;

  public MainSettingsModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> controllerProvider, Provider<SettingsStore> settingsStoreProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.viewProvider = viewProvider;
    this.controllerProvider = controllerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public MainSettingsPresenter get() {
    return providePresenter(viewProvider.get(), controllerProvider.get(), settingsStoreProvider.get(), messageCallbackProvider.get());
  }

  public static MainSettingsModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> controllerProvider, Provider<SettingsStore> settingsStoreProvider, Provider<MessageCallback> messageCallbackProvider) {
    return new MainSettingsModule_ProvidePresenterFactory(viewProvider, controllerProvider, settingsStoreProvider, messageCallbackProvider);
  }

  public static MainSettingsPresenter providePresenter(Object view,
      Object controller,
      SettingsStore settingsStore,
      MessageCallback messageCallback) {
    // The casts happen before the module call, and a null result from the module is rejected by
    // checkNotNull with this message.
    return Preconditions.checkNotNull(
        MainSettingsModule.providePresenter((MainSettingsView) view, (SettingsState) controller,
            settingsStore, messageCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
