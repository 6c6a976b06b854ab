/*
 * Dagger Factory for the settings controller: get pulls a repository and a language helper from
 * its providers and passes them to MainSettingsModule.provideController, so each get call yields a
 * new MainSettingsController.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import javax.inject.Provider;

import app.repository.DataRepository;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSettingsModule_ProvideControllerFactory implements Factory<SettingsState> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public MainSettingsModule_ProvideControllerFactory(Provider<DataRepository> repositoryProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public SettingsState get() {
    // The providers are asked on every call, in parameter order, and no instance is kept between
    // calls.
    return provideController(repositoryProvider.get(), languageHelperProvider.get());
  }

  public static MainSettingsModule_ProvideControllerFactory create(Provider<DataRepository> repositoryProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new MainSettingsModule_ProvideControllerFactory(repositoryProvider, languageHelperProvider);
  }

  public static SettingsState provideController(DataRepository repository,
      LanguageHelper languageHelper) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        MainSettingsModule.provideController(repository, languageHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
