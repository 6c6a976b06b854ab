package com.ralvoria.salam.presentation.time.day.prayers;

@SuppressWarnings("unchecked")
public final class PrayersModule_ProvidePresenterFactory implements c.a.c_2<PrayersPresenter> {

   public static PrayersPresenter providePresenter(Object instance) {
      // The cast accepts any object; one that is not a PrayersView throws ClassCastException.
      PrayersPresenter result = PrayersModule.providePresenter((PrayersView) instance);
      // PrayersModule always returns a new instance, so result is never null here.
      c.a.f_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
      return (PrayersPresenter) result;
   }

}
