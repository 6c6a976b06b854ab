/*
 * Fills SyncService's contentManager and logger fields from two Providers, asking each for a value
 * on every injectMembers call. The setter names differ from the fields they write:
 * setPrayerRepository assigns contentManager and setErrorReporter assigns logger.
 */
package com.ralvoria.salam.framework.services;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public final class SyncServiceInjector implements MembersInjector<SyncService> {
  private final Provider<DataRepository> contentManagerProvider;

  private final Provider<MessageCallback> loggerProvider;

  public SyncServiceInjector(Provider<DataRepository> contentManagerProvider, Provider<MessageCallback> loggerProvider) {
    this.contentManagerProvider = contentManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<DataRepository> contentManagerProvider, Provider<MessageCallback> loggerProvider) {
    return new SyncServiceInjector(contentManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // The repository is set before the logger; both setters write the fields directly, so the
    // fields must be visible from this package.
    setPrayerRepository(instance, contentManagerProvider.get());
    setErrorReporter(instance, loggerProvider.get());
  }


  public static void setPrayerRepository(SyncService instance, DataRepository contentManager) {
    instance.contentManager = contentManager;
  }

  public static void setErrorReporter(SyncService instance, MessageCallback logger) {
    instance.logger = logger;
  }
}
