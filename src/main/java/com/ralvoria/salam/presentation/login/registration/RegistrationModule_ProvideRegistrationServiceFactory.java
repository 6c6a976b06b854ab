/*
 * Supplies RegistrationService for Dagger by drawing a DataRepository from its provider and
 * passing it to RegistrationModule.provideRegistrationService; the static method rejects a null
 * result with a NullPointerException.
 */
package com.ralvoria.salam.presentation.login.registration;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvideRegistrationServiceFactory implements Factory<RegistrationService> {
  private final Provider<DataRepository> apiProvider;

  public RegistrationModule_ProvideRegistrationServiceFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegistrationService get() {
    // Each get call builds a new service wrapping whatever repository the provider returns at that
    // moment.
    return provideRegistrationService(apiProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationServiceFactory create(Provider<DataRepository> apiProvider) {
    return new RegistrationModule_ProvideRegistrationServiceFactory(apiProvider);
  }

  public static RegistrationService provideRegistrationService(DataRepository api) {
    RegistrationService result = RegistrationModule.provideRegistrationService(api);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
