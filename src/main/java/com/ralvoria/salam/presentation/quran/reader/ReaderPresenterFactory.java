/*
 * Builds QuranReaderInteractor objects for Dagger through ReaderModule.provideInteractor. It feeds
 * that method a QuranRepository, a DataRepository and a PlannerSource taken from their providers.
 * The static provideInteractor can be called directly when the three objects are already at hand.
 */
package com.ralvoria.salam.presentation.quran.reader;

import app.prayer.api.PlannerSource;
import app.repository.DataRepository;
import app.repository.QuranRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a QuranReaderInteractor through ReaderModule.provideInteractor. The three dependencies are
 * pulled from their providers on every get().
 */
public final class ReaderPresenterFactory implements Factory<QuranReaderInteractor> {
  private final javax.inject.Provider<QuranRepository> repositoryProvider;

  private final javax.inject.Provider<DataRepository> dataRepositoryProvider;
  private final Provider<PlannerSource> plannerSourceProvider;

  public ReaderPresenterFactory(Provider<QuranRepository> repositoryProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<PlannerSource> plannerSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.plannerSourceProvider = plannerSourceProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new interactor through the module.
   */
  @Override
  public QuranReaderInteractor get() {
    return provideInteractor(repositoryProvider.get(), dataRepositoryProvider.get(),plannerSourceProvider.get());
  }

  public static QuranReaderInteractor provideInteractor(QuranRepository repository,DataRepository dataRepository,PlannerSource plannerSource) {
    // A null result from the module becomes a NullPointerException with this message instead of a
    // null interactor.
    return Preconditions.checkNotNull(
        ReaderModule.provideInteractor(repository,dataRepository,plannerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
