package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import c.b_2;

@SuppressWarnings("unchecked")
public final class PrayersListFragmentMembersInjector implements b_2<PrayersListFragment> {

   /**
    * Any object that is not a PrayersListPresenter throws ClassCastException here.
    */
   public static void injectMembers(PrayersListFragment instance, Object object) {
    instance.presenter = (PrayersListPresenter) object;
   }
 }
