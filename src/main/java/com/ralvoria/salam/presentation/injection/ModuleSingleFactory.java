/*
 * Exposes PresentationModule.provideReminderStreamProvider, which takes no arguments, as a Dagger
 * Factory. get() goes through provideFromModule to provideChecked, which calls the module and
 * throws on null.
 */
package com.ralvoria.salam.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.prayer.api.ReminderStreamProvider;

public final class ModuleSingleFactory implements Factory<ReminderStreamProvider> {
  /**
   * The module supplying every ReminderStreamProvider returned here.
   */
  private final PresentationModule module;

  public ModuleSingleFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public ReminderStreamProvider get() {
    // No caching here, so each call invokes the module method again and may yield a different
    // object.
    return provideFromModule(module);
  }

  public static ModuleSingleFactory create(PresentationModule module) {
    // Static creation entry; same as the constructor.
    return new ModuleSingleFactory(module);
  }

  /**
   * Static path that needs only the module, with no factory instance.
   */
  public static ReminderStreamProvider provideFromModule(PresentationModule module) {
    return provideChecked(module);
  }

  /**
   * Single point where the module is called and its result checked.
   */
  public static ReminderStreamProvider provideChecked(PresentationModule module) {
    ReminderStreamProvider reminderStreamProvider = module.provideReminderStreamProvider();
    // A null from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(reminderStreamProvider, "Cannot return null from a non-@Nullable @Provides method");
    return reminderStreamProvider;
  }
}
