package com.ralvoria.salam.presentation;

import app.prayer.api.LocalDataSource;
import app.prayer.api.SettingsStore;

/**
 * Each method writes one field of the given instance directly, so those fields must stay visible
 * here.
 */
public final class SalamApplicationMembersInjector implements c.b_2<SalamApplication> {
  public static void injectPreferences(SalamApplication instance, SettingsStore preferences) {
    instance.localeProvider = preferences;
  }

  public static void injectDataHandler(SalamApplication instance, LocalDataSource dataHandler) {
    instance.appInitializer = dataHandler;
  }
}
