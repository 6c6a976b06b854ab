package com.ralvoria.salam.presentation.injection;

import app.prayer.api.ReminderStreamProvider;

/**
 * It has no providers, so the module is its only input. Each get() calls
 * provideReminderStreamProvider again.
 */
public final class ModuleSingleFactory implements c.a.c_2<ReminderStreamProvider> {
  private final PresentationModule module;

  public ModuleSingleFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public ReminderStreamProvider get() {
    return provideFromModule(module);
  }

  public static ModuleSingleFactory create(PresentationModule module) {
    return new ModuleSingleFactory(module);
  }

  public static ReminderStreamProvider provideFromModule(PresentationModule module) {
    return provideChecked(module);
  }

  public static ReminderStreamProvider provideChecked(PresentationModule module) {
    ReminderStreamProvider reminderStreamProvider = module.provideReminderStreamProvider();
    // The method is not declared @Nullable, so the message states that it must not yield null.
    c.a.f_2.a(reminderStreamProvider, "Cannot return null from a non-@Nullable @Provides method");
    return reminderStreamProvider;
  }
}
