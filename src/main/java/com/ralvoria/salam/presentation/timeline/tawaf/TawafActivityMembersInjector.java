package com.ralvoria.salam.presentation.timeline.tawaf;

import dagger.MembersInjector;

public final class TawafActivityMembersInjector implements MembersInjector<TawafActivity> {
  
  /**
   * The cast throws ClassCastException if the object is not a TawafPresenter.
   */
  public static void injectPresenter(TawafActivity instance, Object presenter) {
    instance.presenter = (TawafPresenter) presenter;
  }
}
