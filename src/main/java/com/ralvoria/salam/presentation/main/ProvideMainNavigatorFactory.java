package com.ralvoria.salam.presentation.main;

import app.prayer.api.MessageCallback;

public final class ProvideMainNavigatorFactory implements c.a.c_2<MainPresenter> {
  /**
   * The presenter is built from the view, the callback and the interactor by
   * MainComponents.createPresenter, then passed to c.a.f_2.a.
   */
  public static MainPresenter provideNavigator(MainView view, MessageCallback helper, MainInteractor presenter) {
    final MainPresenter mainPresenter = MainComponents.createPresenter(view, helper, presenter);
    c.a.f_2.a(mainPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return mainPresenter;
  }
}
