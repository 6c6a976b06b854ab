/*
 * Sets PrayersListFragment's presenter field from a provider. injectMembers(instance) fetches one
 * value and passes it to the static form, which casts and assigns it.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PrayersListFragmentMembersInjector implements MembersInjector<PrayersListFragment> {

   private final Provider<Object> presenterProvider;

   public PrayersListFragmentMembersInjector(Provider<Object> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<PrayersListFragment> create(Provider<Object> presenterProvider) {
      return new PrayersListFragmentMembersInjector(presenterProvider);
   }

   @Override
   public void injectMembers(PrayersListFragment instance) {
      injectMembers(instance, presenterProvider.get());
   }

   public static void injectMembers(PrayersListFragment instance, Object object) {
    // Any value that is not a PrayersListPresenter throws ClassCastException here.
    instance.presenter = (PrayersListPresenter) object;
   }
 }
