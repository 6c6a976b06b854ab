package com.ralvoria.salam.presentation.quran;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranModule_ProvidePresenterFactory
    implements Factory<QuranPresenter> {

  /**
   * Both arguments are cast, so injecting wrongly typed objects throws ClassCastException.
   */
  public static QuranPresenter providePresenter(Object view, Object navigator) {
    return Preconditions.checkNotNull(
        QuranModule.providePresenter((QuranView) view, (QuranNavigator) navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
