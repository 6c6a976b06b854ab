package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.MessageCallback;

public final class ConventionsPresenterFactory implements c.a.c_2<ConventionsPresenter> {
  public static ConventionsPresenter providePresenter(Object view, Object interactor,MessageCallback preferences) {
    // Arrives as Object. A wrong type throws ClassCastException here.
    ConventionsPresenter presenter = ConventionsModule.createPresenter((ConventionsView) view, (ConventionsInteractor) interactor,preferences);
    c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
