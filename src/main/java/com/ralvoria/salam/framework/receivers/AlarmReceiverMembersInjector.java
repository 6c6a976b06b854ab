package com.ralvoria.salam.framework.receivers;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;
import app.repository.DataRepository;

public final class AlarmReceiverMembersInjector implements c.b_2<AlarmReceiver> {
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
