package com.ralvoria.salam.framework.services;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

public final class AlarmSchedulerServiceInjector implements c.b_2<AlarmSchedulerService> {

  public static void setSettings(AlarmSchedulerService instance, PrayerSettings settings) {
    instance.settings = settings;
  }

  public static void setPrayerRepository(AlarmSchedulerService instance, DataRepository prayerRepository) {
    instance.prayerRepository = prayerRepository;
  }

  public static void setSoundProvider(AlarmSchedulerService instance, SoundSource soundProvider) {
    instance.soundProvider = soundProvider;
  }

  public static void setAlarmScheduler(AlarmSchedulerService instance, PrayerItemCallback alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  public static void setErrorReporter(AlarmSchedulerService instance, MessageCallback errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
