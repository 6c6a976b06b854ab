/*
 * Dagger members injector for AlarmReceiver: it holds one Provider for each of the receiver's
 * three injected fields, and injectMembers takes a fresh value from each provider and assigns it.
 * The static inject methods set a single field and are usable on their own. Because the fields are
 * package-private, this class must stay in the receiver's package.
 */
package com.ralvoria.salam.framework.receivers;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;
import app.repository.DataRepository;

public final class AlarmReceiverMembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<SettingsStore> languageManagerProvider;

  private final Provider<DataRepository> locationProviderProvider;

  private final Provider<MessageCallback> errorLoggerProvider;

  public AlarmReceiverMembersInjector(Provider<SettingsStore> languageManagerProvider, Provider<DataRepository> locationProviderProvider, Provider<MessageCallback> errorLoggerProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  /**
   * Factory used by generated components; it only wraps the three providers.
   */
  public static MembersInjector<AlarmReceiver> create(Provider<SettingsStore> languageManagerProvider, Provider<DataRepository> locationProviderProvider, Provider<MessageCallback> errorLoggerProvider) {
    return new AlarmReceiverMembersInjector(languageManagerProvider, locationProviderProvider, errorLoggerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // get is called on every injection, so whether receivers share one instance depends on each
    // provider's scope.
    injectLanguageManager(instance, languageManagerProvider.get());
    injectLocationProvider(instance, locationProviderProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectLanguageManager(AlarmReceiver instance, SettingsStore languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectLocationProvider(AlarmReceiver instance,
      DataRepository locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectErrorLogger(AlarmReceiver instance, MessageCallback errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
