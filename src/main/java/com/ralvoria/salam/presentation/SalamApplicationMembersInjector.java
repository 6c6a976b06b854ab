/*
 * Fills two fields of SalamApplication for Dagger: injectMembers takes one value from each
 * provider and hands it to the matching static inject method, which writes the field directly.
 */
package com.ralvoria.salam.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.LocalDataSource;
import app.prayer.api.SettingsStore;

public final class SalamApplicationMembersInjector implements MembersInjector<SalamApplication> {
  private final Provider<SettingsStore> preferencesProvider;

  private final Provider<LocalDataSource> dataHandlerProvider;

  public SalamApplicationMembersInjector(Provider<SettingsStore> preferencesProvider, Provider<LocalDataSource> dataHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataHandlerProvider = dataHandlerProvider;
  }

  public static MembersInjector<SalamApplication> create(Provider<SettingsStore> preferencesProvider, Provider<LocalDataSource> dataHandlerProvider) {
    return new SalamApplicationMembersInjector(preferencesProvider, dataHandlerProvider);
  }

  /**
   * The order is fixed: localeProvider is set from preferencesProvider before appInitializer is
   * set from dataHandlerProvider. Whether get creates or reuses an instance depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(SalamApplication instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectDataHandler(instance, dataHandlerProvider.get());
  }

  public static void injectPreferences(SalamApplication instance, SettingsStore preferences) {
    instance.localeProvider = preferences;
  }

  public static void injectDataHandler(SalamApplication instance, LocalDataSource dataHandler) {
    instance.appInitializer = dataHandler;
  }
}
