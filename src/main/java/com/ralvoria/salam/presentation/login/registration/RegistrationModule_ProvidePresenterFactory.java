/*
 * Supplies RegistrationPresenter instances for Dagger. get pulls a view, a service and a logger
 * from its three providers and passes them to the static providePresenter. That method casts the
 * first two to RegistrationView and RegistrationService and delegates to RegistrationModule. The
 * module's result is checked for null before it is returned.
 */
package com.ralvoria.salam.presentation.login.registration;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvidePresenterFactory implements Factory<RegistrationPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> serviceProvider;

  private final Provider<MessageCallback> loggerProvider;

  public RegistrationModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> serviceProvider, Provider<MessageCallback> loggerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Each get call draws from all three providers and builds a new presenter through the module.
    return providePresenter(viewProvider.get(), serviceProvider.get(), loggerProvider.get());
  }

  public static RegistrationModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> serviceProvider, Provider<MessageCallback> loggerProvider) {
    return new RegistrationModule_ProvidePresenterFactory(viewProvider, serviceProvider, loggerProvider);
  }

  public static RegistrationPresenter providePresenter(Object view, Object service, MessageCallback logger) {
    RegistrationPresenter result = RegistrationModule.providePresenter((RegistrationView) view, (RegistrationService) service, logger);
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
