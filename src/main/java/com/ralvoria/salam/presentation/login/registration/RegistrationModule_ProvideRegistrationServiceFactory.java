package com.ralvoria.salam.presentation.login.registration;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvideRegistrationServiceFactory implements Factory<RegistrationService> {
  public static RegistrationService provideRegistrationService(DataRepository api) {
    RegistrationService result = RegistrationModule.provideRegistrationService(api);
    // A null from the module fails here, at injection time, rather than later when it is used.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
