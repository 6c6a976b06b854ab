package com.ralvoria.salam.presentation.quran.juz;

import app.prayer.api.MessageCallback;

import dagger.internal.Preconditions;

public final class JuzModule_ProvidePresenterFactory
		implements c.a.c_2<JuzPresenter> {

  public static JuzPresenter providePresenter(Object juzView, Object dataSource, MessageCallback tracker) {
    // Arguments that are not a JuzView and a JuzDataSource throw ClassCastException before the
    // module is called.
    JuzPresenter result = JuzModule.providePresenter((JuzView) juzView, (JuzDataSource) dataSource, tracker);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
