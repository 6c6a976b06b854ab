package com.ralvoria.salam.presentation.time.day.prayers;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class PrayersActivityMembersInjector implements MembersInjector<PrayersActivity> {

   /**
    * Any object that is not a PrayersPresenter throws ClassCastException here.
    */
   public static void injectMembers(PrayersActivity instance, Object object) {
    instance.presenter = (PrayersPresenter) object;
   }
 }
