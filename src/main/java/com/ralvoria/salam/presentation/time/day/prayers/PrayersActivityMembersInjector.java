/*
 * Sets PrayersActivity's presenter field from a provider: the instance method fetches a value, and
 * the static one casts and assigns it.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PrayersActivityMembersInjector implements MembersInjector<PrayersActivity> {

   private final Provider<Object> valueProvider;

   public PrayersActivityMembersInjector(Provider<Object> valueProvider) {
      this.valueProvider = valueProvider;
   }

   public static MembersInjector<PrayersActivity> create(Provider<Object> valueProvider) {
      return new PrayersActivityMembersInjector(valueProvider);
   }

   @Override
   public void injectMembers(PrayersActivity instance) {
      injectMembers(instance, valueProvider.get());
   }

   public static void injectMembers(PrayersActivity instance, Object object) {
    // Throws ClassCastException if the provider yields anything other than a PrayersPresenter.
    instance.presenter = (PrayersPresenter) object;
   }
 }
