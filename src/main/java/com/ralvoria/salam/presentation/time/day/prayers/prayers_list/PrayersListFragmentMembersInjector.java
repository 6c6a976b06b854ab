package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class PrayersListFragmentMembersInjector implements MembersInjector<PrayersListFragment> {

   /**
    * Any object that is not a PrayersListPresenter throws ClassCastException here.
    */
   public static void injectMembers(PrayersListFragment instance, Object object) {
    instance.presenter = (PrayersListPresenter) object;
   }
 }
