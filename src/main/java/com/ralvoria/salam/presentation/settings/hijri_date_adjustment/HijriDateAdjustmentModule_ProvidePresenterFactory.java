package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.MessageCallback;

public final class HijriDateAdjustmentModule_ProvidePresenterFactory implements c.a.c_2<HijriDateAdjustmentPresenter> {
  /**
   * view and model arrive untyped and are cast here. A wrong type fails with ClassCastException
   * when the presenter is created.
   */
  public static HijriDateAdjustmentPresenter providePresenter(Object view, Object model, MessageCallback callback) {
    HijriDateAdjustmentPresenter provided = HijriDateAdjustmentModule.providePresenter((HijriDateAdjustmentView) view, (HijriDateAdjustmentModel) model, callback);
    c.a.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
