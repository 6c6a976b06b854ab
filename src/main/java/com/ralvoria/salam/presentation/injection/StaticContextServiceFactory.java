/*
 * Builds a PrayerItemCallback from a Context and a SoundSource through the presentation module,
 * using only a static method. Because the class is abstract, it cannot be instantiated, so callers
 * pass values they have already resolved.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.SoundSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StaticContextServiceFactory implements Factory<PrayerItemCallback> {
  public static PrayerItemCallback provideService(
      PresentationModule module, Context context, SoundSource second) {
    // A null from providePrayerItemCallback becomes a NullPointerException with the fixed message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.providePrayerItemCallback(
            context, second),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
