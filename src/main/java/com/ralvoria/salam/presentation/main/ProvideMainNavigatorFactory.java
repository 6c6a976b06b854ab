/*
 * Supplies MainPresenter instances for injection: get() pulls a MainView, a MessageCallback and a
 * MainInteractor from its three providers and passes them, in that order, to the static
 * provideNavigator. Nothing is cached, so each get() builds a presenter from fresh provider
 * values.
 */
package com.ralvoria.salam.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ProvideMainNavigatorFactory implements Factory<MainPresenter> {
  private final Provider<MainView> viewProvider;

  private final Provider<MessageCallback> helperProvider;

  private final Provider<MainInteractor> presenterProvider;

  public ProvideMainNavigatorFactory(Provider<MainView> viewProvider, Provider<MessageCallback> helperProvider, Provider<MainInteractor> presenterProvider) {
    this.viewProvider = viewProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainPresenter get() {
    // The provider order matches provideNavigator's parameter order, and all three types differ,
    // so the arguments cannot be swapped without a type error.
    return provideNavigator(viewProvider.get(), helperProvider.get(), presenterProvider.get());
  }

  public static ProvideMainNavigatorFactory create(Provider<MainView> viewProvider, Provider<MessageCallback> helperProvider, Provider<MainInteractor> presenterProvider) {
    return new ProvideMainNavigatorFactory(viewProvider, helperProvider, presenterProvider);
  }

  /**
   * The presenter is built from the view, the callback and the interactor by
   * MainComponents.createPresenter, then passed to Preconditions.checkNotNull.
   */
  public static MainPresenter provideNavigator(MainView view, MessageCallback helper, MainInteractor presenter) {
    final MainPresenter mainPresenter = MainComponents.createPresenter(view, helper, presenter);
    // A null presenter stops here with a NullPointerException carrying this message instead of
    // reaching the injected field.
    Preconditions.checkNotNull(mainPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return mainPresenter;
  }
}
