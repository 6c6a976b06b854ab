package com.ralvoria.salam.presentation.settings.main_settings;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSettingsModule_ProvidePresenterFactory
    implements Factory<MainSettingsPresenter> {
  /**
   * The view and controller arrive as Object and are cast here. An argument of the wrong type
   * fails with ClassCastException before any presenter is built.
   */
  public static MainSettingsPresenter providePresenter(Object view,
      Object controller,
      SettingsStore settingsStore,
      MessageCallback messageCallback) {
    return Preconditions.checkNotNull(
        MainSettingsModule.providePresenter((MainSettingsView) view, (SettingsState) controller,
            settingsStore, messageCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
