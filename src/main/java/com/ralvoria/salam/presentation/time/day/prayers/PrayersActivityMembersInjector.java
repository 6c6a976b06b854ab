package com.ralvoria.salam.presentation.time.day.prayers;

@SuppressWarnings("unchecked")
public final class PrayersActivityMembersInjector implements c.b_2<PrayersActivity> {

   /**
    * Any object that is not a PrayersPresenter throws ClassCastException here.
    */
   public static void injectMembers(PrayersActivity instance, Object object) {
    instance.presenter = (PrayersPresenter) object;
   }
 }
