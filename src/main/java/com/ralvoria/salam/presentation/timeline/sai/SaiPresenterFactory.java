package com.ralvoria.salam.presentation.timeline.sai;

import app.prayer.api.MessageCallback;

public final class SaiPresenterFactory implements c.a.c_2<SaiPresenter> {
  public static SaiPresenter providePresenter(Object view, Object dataSource, MessageCallback tracker) {
    // The view and data source arrive untyped and are cast here. A wrong type throws
    // ClassCastException.
    SaiPresenter presenter = SaiModule.providePresenter((SaiView) view, (SaiDataSource) dataSource, tracker);
    c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
