/*
 * Supplies MainInteractor instances for injection: get() takes a DataRepository from
 * sourceProvider and hands it to providePresenter, which builds the interactor through
 * MainComponents and rejects null; nothing is cached between calls.
 */
package com.ralvoria.salam.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class ProvideMainPresenterFactory implements Factory<MainInteractor> {
  private final Provider<DataRepository> sourceProvider;

  public ProvideMainPresenterFactory(Provider<DataRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MainInteractor get() {
    // A new repository lookup and interactor build happen on every call.
    return providePresenter(sourceProvider.get());
  }

  public static ProvideMainPresenterFactory create(Provider<DataRepository> sourceProvider) {
    return new ProvideMainPresenterFactory(sourceProvider);
  }

  /**
   * Delegates to MainComponents.createInteractor and passes the result to Preconditions.checkNotNull before
   * returning it.
   */
  public static MainInteractor providePresenter(DataRepository source) {
    final MainInteractor interactor = MainComponents.createInteractor(source);
    // A null result throws NullPointerException with this message.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
