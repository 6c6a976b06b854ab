package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

public final class HijriDateAdjustmentFragment_MembersInjector implements c.b_2<HijriDateAdjustmentFragment> {
  /**
   * Sets the field directly. The cast fails for anything that is not a
   * HijriDateAdjustmentPresenter.
   */
  public static void injectPresenter(HijriDateAdjustmentFragment instance, Object presenter) {
    instance.presenter = (HijriDateAdjustmentPresenter) presenter;
  }
}
