package com.ralvoria.salam.presentation.quran;

import lib.salam.core.data.analytics.Analytics;
import dagger.MembersInjector;

public final class QuranFragment_MembersInjector implements MembersInjector<QuranFragment> {
  public static void injectPresenter(QuranFragment instance, Object presenter) {
    // The presenter arrives untyped. Anything other than a QuranPresenter throws
    // ClassCastException.
    instance.presenter = (QuranPresenter) presenter;
  }

  public static void injectEventBus(QuranFragment instance, Analytics eventBus) {
    instance.eventBus = eventBus;
  }
}
