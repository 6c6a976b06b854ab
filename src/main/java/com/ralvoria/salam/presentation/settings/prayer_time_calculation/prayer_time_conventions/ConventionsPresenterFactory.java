/*
 * Factory that builds a new ConventionsPresenter on each get call. It takes a view, an interactor
 * and a MessageCallback from its providers. The view and interactor providers are typed as Object
 * and cast in providePresenter, so a wrong binding fails there with ClassCastException. A null
 * result from ConventionsModule is rejected with NullPointerException.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ConventionsPresenterFactory implements Factory<ConventionsPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> interactorProvider;

  private final Provider<MessageCallback> preferencesProvider;

  public ConventionsPresenterFactory(Provider<Object> viewProvider, Provider<Object> interactorProvider, Provider<MessageCallback> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConventionsPresenter get() {
    // Each call resolves all three providers again before building a presenter.
    return providePresenter(viewProvider.get(), interactorProvider.get(), preferencesProvider.get());
  }

  public static ConventionsPresenterFactory create(Provider<Object> viewProvider, Provider<Object> interactorProvider, Provider<MessageCallback> preferencesProvider) {
    return new ConventionsPresenterFactory(viewProvider, interactorProvider, preferencesProvider);
  }

  public static ConventionsPresenter providePresenter(Object view, Object interactor,MessageCallback preferences) {
    // The casts decide the real types: the view must implement ConventionsView and the interactor
    // must implement ConventionsInteractor.
    ConventionsPresenter presenter = ConventionsModule.createPresenter((ConventionsView) view, (ConventionsInteractor) interactor,preferences);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
