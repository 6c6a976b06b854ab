/*
 * Fills the five injected fields of AlarmSchedulerService from Providers. Each injectMembers call
 * asks every Provider for one value and writes it through the matching static setter, in the order
 * settings, repository, sound source, alarm scheduler and error reporter. The static setters also
 * let a caller set a single field. They assign the service's package-visible fields directly, so
 * this class must stay in that package.
 */
package com.ralvoria.salam.framework.services;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

public final class AlarmSchedulerServiceInjector implements MembersInjector<AlarmSchedulerService> {
  private final Provider<PrayerSettings> settingsProvider;

  private final Provider<DataRepository> prayerRepositoryProvider;

  private final Provider<SoundSource> soundProviderProvider;

  private final Provider<PrayerItemCallback> alarmSchedulerProvider;

  private final Provider<MessageCallback> errorReporterProvider;

  public AlarmSchedulerServiceInjector(Provider<PrayerSettings> settingsProvider, Provider<DataRepository> prayerRepositoryProvider, Provider<SoundSource> soundProviderProvider, Provider<PrayerItemCallback> alarmSchedulerProvider, Provider<MessageCallback> errorReporterProvider) {
    this.settingsProvider = settingsProvider;
    this.prayerRepositoryProvider = prayerRepositoryProvider;
    this.soundProviderProvider = soundProviderProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Same as the constructor, but it returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<AlarmSchedulerService> create(Provider<PrayerSettings> settingsProvider, Provider<DataRepository> prayerRepositoryProvider, Provider<SoundSource> soundProviderProvider, Provider<PrayerItemCallback> alarmSchedulerProvider, Provider<MessageCallback> errorReporterProvider) {
    return new AlarmSchedulerServiceInjector(settingsProvider, prayerRepositoryProvider, soundProviderProvider, alarmSchedulerProvider, errorReporterProvider);
  }

  @Override
  public void injectMembers(AlarmSchedulerService instance) {
    // Values come from each Provider again on every call, so whether instances are shared with
    // other objects depends on the bindings behind the Providers. A Provider that throws leaves
    // the later fields unset.
    setSettings(instance, settingsProvider.get());
    setPrayerRepository(instance, prayerRepositoryProvider.get());
    setSoundProvider(instance, soundProviderProvider.get());
    setAlarmScheduler(instance, alarmSchedulerProvider.get());
    setErrorReporter(instance, errorReporterProvider.get());
  }


  /**
   * Overwrites the field with no null check, so a null here reaches the next scheduling run.
   */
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
