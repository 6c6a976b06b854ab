/*
 * Dagger factory for the Quran navigator. Every get call asks the repository provider for a value
 * and builds a new QuranNavigatorImpl through QuranModule. The static provideNavigator rejects a
 * null result, because the binding is not marked nullable.
 */
package com.ralvoria.salam.presentation.quran;

import javax.inject.Provider;

import app.repository.QuranRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranModule_ProvideNavigatorFactory implements Factory<QuranNavigator> {
  private final Provider<QuranRepository> repositoryProvider;

  public QuranModule_ProvideNavigatorFactory(Provider<QuranRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuranNavigator get() {
    return provideNavigator(repositoryProvider.get());
  }

  public static QuranModule_ProvideNavigatorFactory create(Provider<QuranRepository> repositoryProvider) {
    return new QuranModule_ProvideNavigatorFactory(repositoryProvider);
  }


  public static QuranNavigator provideNavigator(QuranRepository repository) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        QuranModule.provideNavigator(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
