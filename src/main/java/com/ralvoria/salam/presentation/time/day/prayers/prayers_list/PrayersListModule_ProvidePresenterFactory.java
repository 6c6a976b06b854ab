package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.prayer.api.MessageCallback;

import c.a.c_2;
import c.a.f_2;

@SuppressWarnings("unchecked")
public final class PrayersListModule_ProvidePresenterFactory implements c_2<PrayersListPresenter> {
   public static PrayersListPresenter providePresenter(
      Object view, Object interactor, MessageCallback preferences) {
      // view and interactor are cast first. Objects of the wrong type throw ClassCastException.
      PrayersListPresenter result =
              PrayersListModule.providePresenter(
                      (PrayersListView) view, (PrayersListInteractor) interactor, preferences);
      f_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
      return (PrayersListPresenter) result;
   }

}
