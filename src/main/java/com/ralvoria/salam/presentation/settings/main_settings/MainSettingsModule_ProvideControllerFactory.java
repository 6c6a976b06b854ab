package com.ralvoria.salam.presentation.settings.main_settings;

import app.repository.DataRepository;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSettingsModule_ProvideControllerFactory implements Factory<SettingsState> {
  public static SettingsState provideController(DataRepository repository,
      LanguageHelper languageHelper) {
    // If the module returns null, this throws a NullPointerException with this message, so a null
    // controller is never injected.
    return Preconditions.checkNotNull(
        MainSettingsModule.provideController(repository, languageHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
