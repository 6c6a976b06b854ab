package com.ralvoria.salam.presentation.main;

import app.repository.DataRepository;

public final class ProvideMainPresenterFactory implements c.a.c_2<MainInteractor> {
  /**
   * Delegates to MainComponents.createInteractor and passes the result to c.a.f_2.a before
   * returning it.
   */
  public static MainInteractor providePresenter(DataRepository source) {
    final MainInteractor interactor = MainComponents.createInteractor(source);
    c.a.f_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
