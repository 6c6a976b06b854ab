/*
 * Creates a PlannerSource from a DataRepository and a QuranRepository through the presentation
 * module, with no Context needed. get() forwards the stored providers to provideWithProviders,
 * which resolves them in order and hands the values to provideService. provideService calls
 * providePlannerSource and throws on a null result. Nothing is cached between calls.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

import app.repository.DataRepository;
import app.repository.QuranRepository;
import app.prayer.api.PlannerSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DualServiceFactory implements Factory<PlannerSource> {
  private final PresentationModule module;

  private final Provider<DataRepository> firstProvider;

  private final Provider<QuranRepository> secondProvider;

  public DualServiceFactory(
      PresentationModule module,
      Provider<DataRepository> firstProvider,
      Provider<QuranRepository> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DualServiceFactory create(
      PresentationModule module,
      Provider<DataRepository> firstProvider,
      Provider<QuranRepository> secondProvider) {
    return new DualServiceFactory(module, firstProvider, secondProvider);
  }

  /**
   * The data repository provider is called before the Quran repository provider, and a failure in
   * either stops before the module is called.
   */
  public static PlannerSource provideWithProviders(
        PresentationModule module,
          Provider<DataRepository> firstProvider,
          Provider<QuranRepository> secondProvider) {
    return provideService(module, firstProvider.get(), secondProvider.get());
  }

  public static PlannerSource provideService(
        PresentationModule module, DataRepository first, QuranRepository second) {
    // A null from providePlannerSource becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.providePlannerSource(first, second),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlannerSource get() {
    return provideWithProviders(module, firstProvider, secondProvider);
  }
}
