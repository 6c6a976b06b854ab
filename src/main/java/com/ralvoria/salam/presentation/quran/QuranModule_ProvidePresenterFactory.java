/*
 * Dagger factory for the Quran presenter. Both providers are typed as Object. provideePresenter
 * casts their values to QuranView and QuranNavigator before calling QuranModule. Every get builds
 * a new presenter and fails if the module returns null.
 */
package com.ralvoria.salam.presentation.quran;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranModule_ProvidePresenterFactory
    implements Factory<QuranPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> navigatorProvider;

  public QuranModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public QuranPresenter get() {
    return providePresenter(viewProvider.get(), navigatorProvider.get());
  }

  public static QuranModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> navigatorProvider) {
    return new QuranModule_ProvidePresenterFactory(viewProvider, navigatorProvider);
  }


  public static QuranPresenter providePresenter(Object view, Object navigator) {
    // Either cast throws ClassCastException if a provider yields the wrong type.
    return Preconditions.checkNotNull(
        QuranModule.providePresenter((QuranView) view, (QuranNavigator) navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
