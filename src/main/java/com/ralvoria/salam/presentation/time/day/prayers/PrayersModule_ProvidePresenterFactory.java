/*
 * Wraps PrayersModule.providePresenter as a provider: each get() takes the view from
 * instanceProvider and builds a new presenter.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PrayersModule_ProvidePresenterFactory implements Factory<PrayersPresenter> {
   private final Provider<Object> instanceProvider;

   public PrayersModule_ProvidePresenterFactory(Provider<Object> instanceProvider) {
      this.instanceProvider = instanceProvider;
   }

   @Override
   public PrayersPresenter get() {
      return providePresenter(instanceProvider.get());
   }

   public static PrayersModule_ProvidePresenterFactory create(Provider<Object> instanceProvider) {
      return new PrayersModule_ProvidePresenterFactory(instanceProvider);
   }


   public static PrayersPresenter providePresenter(Object instance) {
      // The Object from the provider is cast to PrayersView, which throws ClassCastException for
      // any other type.
      PrayersPresenter result = PrayersModule.providePresenter((PrayersView) instance);
      // PrayersModule.providePresenter returns a new object, so this null check passes for it.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return (PrayersPresenter) result;
   }

}
