/*
 * Creates a CountryRepository from a Context and a MessageCallback through the presentation
 * module. get() resolves both providers through provideWithProviders. provideService then calls
 * provideCountryRepository and turns a null result into an exception. Every call makes a fresh
 * module call.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import app.prayer.api.CountryRepository;
import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryRepositoryFactory implements Factory<CountryRepository> {
  private final PresentationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MessageCallback that is passed as the second argument to
   * provideCountryRepository.
   */
  private final Provider<MessageCallback> dependencyProvider;

  public CountryRepositoryFactory(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static CountryRepositoryFactory create(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<MessageCallback> dependencyProvider) {
    return new CountryRepositoryFactory(module, contextProvider, dependencyProvider);
  }

  /**
   * Calls the context provider before the callback provider, matching the parameter order of
   * provideService.
   */
  public static CountryRepository provideWithProviders(
        PresentationModule module,
          Provider<Context> contextProvider,
          Provider<MessageCallback> dependencyProvider) {
    return provideService(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CountryRepository provideService(
        PresentationModule module, Context context, MessageCallback dependency) {
    // Raises NullPointerException with the fixed message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideCountryRepository(context, dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryRepository get() {
    return provideWithProviders(module, contextProvider, dependencyProvider);
  }
}
