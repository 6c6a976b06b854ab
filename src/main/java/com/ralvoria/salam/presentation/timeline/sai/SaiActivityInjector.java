package com.ralvoria.salam.presentation.timeline.sai;

public final class SaiActivityInjector implements c.b_2<SaiActivity> {
  /**
   * Assigns the field directly, so presenter must not become private.
   */
  public static void injectPresenter(SaiActivity target, Object presenter) {
    target.presenter = (SaiPresenter) presenter;
  }
}
