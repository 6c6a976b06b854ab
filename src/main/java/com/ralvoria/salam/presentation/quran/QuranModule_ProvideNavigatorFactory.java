package com.ralvoria.salam.presentation.quran;

import app.repository.QuranRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranModule_ProvideNavigatorFactory implements Factory<QuranNavigator> {

  /**
   * A null from the module method would throw here. The module always returns a new instance.
   */
  public static QuranNavigator provideNavigator(QuranRepository repository) {
    return Preconditions.checkNotNull(
        QuranModule.provideNavigator(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
