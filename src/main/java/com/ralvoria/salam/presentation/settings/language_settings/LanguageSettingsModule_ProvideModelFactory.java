/*
 * Supplies LanguageSettingsModel instances. get takes a DataRepository from the provider on every
 * call and routes it through provideModel to LanguageSettingsModule, so each call builds a new
 * LanguageSettingsModelImpl.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class LanguageSettingsModule_ProvideModelFactory implements Factory<LanguageSettingsModel> {
  private final Provider<DataRepository> sourceProvider;

  public LanguageSettingsModule_ProvideModelFactory(Provider<DataRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LanguageSettingsModel get() {
    return provideModel(sourceProvider.get());
  }

  public static LanguageSettingsModule_ProvideModelFactory create(Provider<DataRepository> sourceProvider) {
    return new LanguageSettingsModule_ProvideModelFactory(sourceProvider);
  }

  public static LanguageSettingsModel provideModel(DataRepository source) {
    LanguageSettingsModel provided = LanguageSettingsModule.provideModel(source);
    // Throws NullPointerException with this message if the module returns null, since its method
    // is not marked nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
