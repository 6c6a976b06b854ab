/*
 * Defines how the application's shared services are built and from what. A logger and a settings
 * store come first; the databases and the RequestExecutor follow, and then a DataRepository that
 * joins those with the network APIs. The Quran, planner, location, prayer time, sound and
 * analytics services build on top of these. Methods marked @Singleton are cached by
 * SalamComponentImpl in DoubleCheck providers, while the other methods run again for each
 * injection that needs them. Each Context parameter receives the Application given to the
 * component's builder.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import androidx.room.Room;

import app.analytics.FirebaseEventTracker;
import lib.salam.core.data.analytics.Analytics;
import app.logging.AppLogger;
import app.network.auth.UserHolder;
import app.network.rx.RequestExecutor;
import app.network.task.AppRepository;
import app.network.task.LocationRepository;
import app.network.task.NotificationDisplayer;
import app.network.task.PlannerManager;
import app.network.task.PrayerTimeManager;
import app.network.task.QuranDataRepository;
import app.preferences.SharedPrefsStore;
import app.prayer.api.AnalyticsTracker;
import app.prayer.api.ApiService;
import app.prayer.api.CountryRepository;
import app.prayer.api.EventSettingsCallback;
import app.prayer.api.LocalDataSource;
import app.prayer.api.DaoSource;
import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PlannerSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.QuranSource;
import app.prayer.api.ReminderStream;
import app.prayer.api.ReminderStreamProvider;
import app.prayer.api.SettingsStore;
import app.prayer.api.SoundSource;
import app.prayer.api.TimezoneApi;
import app.repository.DataRepository;
import app.repository.NotificationHandler;
import app.repository.QuranRepository;
import app.repository.ReaderStyleOptions;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvoria.salam.framework.persistance.database.GeoNamesDatabase;
import com.ralvoria.salam.framework.persistance.database.LocalDatabase;
import com.ralvoria.salam.framework.persistance.database.QuranDataSource;
import com.ralvoria.salam.framework.persistance.database.SalamDatabase;
import com.ralvoria.salam.presentation.IntentNavigator;
import com.ralvoria.salam.presentation.common.executor.DefaultCrashReporterAdapter;
import com.ralvoria.salam.presentation.common.executor.DefaultLoggerAdapter;
import com.ralvoria.salam.presentation.common.utils.AlarmScheduler;
import com.ralvoria.salam.presentation.common.utils.PrayerAlarmScheduler;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;
import com.ralvoria.salam.presentation.common.utils.PrayerSoundProvider;
import com.ralvoria.salam.presentation.common.utils.QuranStyleProvider;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings of the presentation layer. SalamComponentImpl holds one instance and
 * keeps each result for the life of the application.
 */
@Module
public class PresentationModule {

  @Singleton
  @Provides
  MessageCallback provideMessageCallback() {
    // One AppLogger serves as the MessageCallback for the whole graph; the store, databases,
    // repositories and tracker below take it as a parameter.
    return new AppLogger();
  }

  @Singleton
  @Provides
  SettingsStore provideSettingsStore(Context context, MessageCallback logger) {
    // Depends on the logger binding, so the component builds the logger before the first settings
    // store.
    return new SharedPrefsStore(context, logger);
  }

  @Singleton
  @Provides
  ReminderStream provideReminderStream() {
    // ReminderStream goes as the first stream argument, and ReminderStreamProvider as the second,
    // to both RequestExecutor and LocationRepository.
    return new DefaultLoggerAdapter();
  }

  @Singleton
  @Provides
  ReminderStreamProvider provideReminderStreamProvider() {
    return new DefaultCrashReporterAdapter();
  }

  @Singleton
  @Provides
  RequestExecutor provideRequestExecutor(ReminderStream subscribeScheduler, ReminderStreamProvider observeScheduler) {
    // Singleton, so every repository shares one executor built on the two stream bindings above.
    return new RequestExecutor(subscribeScheduler, observeScheduler);
  }

  @Singleton
  @Provides
  Analytics provideAnalytics() {
    return new Analytics();
  }

  @Provides
  IntentNavigator provideIntentNavigator() {
    // Unscoped: each base activity and base fragment injection gets a new navigator.
    return new IntentNavigator();
  }

  @Provides
  ImageLoader provideImageLoader() {
    // Unscoped here, so sharing depends on ImageLoader.getInstance() itself.
    return ImageLoader.getInstance();
  }

  @Provides
  LanguageHelper provideLanguageHelper(Context context) {
    // Unscoped: a new helper per request, bound to the application context.
    return new LanguageHelper(context);
  }

  @Singleton
  @Provides
  LocalDataSource provideLocalDataSource(Context context) {
    // The bundled database reads the language and reports errors through the same bindings as the
    // rest of the graph.
    MessageCallback logger = provideMessageCallback();
    return new SalamDatabase(context, provideSettingsStore(context, logger), logger);
  }

  @Singleton
  @Provides
  DaoSource provideDaoSource(Context context) {
    // Room walks these migrations from the version on disk up to the current one when the file is
    // first opened. A file at version 4, for example, runs 4To5 through 10To11. A schema version
    // with no migration in this list makes that open fail, so a new version needs its migration
    // added here.
    return Room.databaseBuilder(context, LocalDatabase.class, "salam.db")
        .addMigrations(LocalDatabase.migration1To2, LocalDatabase.migration2To3, LocalDatabase.migration3To4,
            LocalDatabase.migration4To5, LocalDatabase.migration5To6, LocalDatabase.migration6To7,
            LocalDatabase.migration7To8, LocalDatabase.migration8To9, LocalDatabase.migration9To10,
            LocalDatabase.migration10To11)
        .build();
  }

  @Singleton
  @Provides
  QuranSource provideQuranSource(Context context, SettingsStore settingsStore, MessageCallback logger) {
    // The file name is passed unchanged to QuranDataSource, which decides how it is found.
    return new QuranDataSource(context, "QuranArabicPaged.sqlite", settingsStore, logger);
  }

  @Singleton
  @Provides
  CountryRepository provideCountryRepository(Context context, MessageCallback logger) {
    // Singleton, so the location source and any later users share this one instance.
    return new GeoNamesDatabase(context, logger);
  }

  /**
   * The three services are the PROD, STAGE and DEV APIs of NetworkModule, in that order.
   */
  @Singleton
  @Provides
  DataRepository provideDataRepository(SettingsStore preferences, LocalDataSource localDataSource,
      @Named("PROD_API") ApiService prodApi, @Named("STAGE_API") ApiService stageApi,
      @Named("DEV_API") ApiService devApi, TimezoneApi timezoneApi, DaoSource database,
      MessageCallback messageCallback, RequestExecutor requestExecutor, UserHolder userHolder) {
    // AppRepository gets the three named services together with the timezone API and both local
    // stores. Which service a call uses is decided inside AppRepository, not here.
    return new AppRepository(preferences, localDataSource, prodApi, stageApi, devApi, timezoneApi, database,
        messageCallback, requestExecutor, userHolder);
  }

  @Singleton
  @Provides
  QuranRepository provideQuranRepository(SettingsStore settingsStore, QuranSource quranSource, MessageCallback logger) {
    return new QuranDataRepository(settingsStore, quranSource, logger);
  }

  @Singleton
  @Provides
  PlannerSource providePlannerSource(DataRepository dataRepository, QuranRepository quranRepository) {
    // Asking for the planner builds DataRepository and QuranRepository first if neither exists
    // yet.
    return new PlannerManager(dataRepository, quranRepository);
  }

  @Singleton
  @Provides
  LocationSource provideLocationSource(Context context, ReminderStream ioScheduler,
      ReminderStreamProvider mainScheduler, CountryRepository countryRepository, DataRepository dataRepository) {
    // The two stream bindings arrive in the same order as for RequestExecutor.
    return new LocationRepository(context, ioScheduler, mainScheduler, countryRepository, dataRepository);
  }

  @Singleton
  @Provides
  PrayerSettings providePrayerSettings(Context context, LocationSource locationSource, SettingsStore settingsStore) {
    // Goes through LocationSource, which itself needs DataRepository, so the first request here
    // can build the whole repository chain.
    return new PrayerTimeManager(context, locationSource, settingsStore);
  }

  @Singleton
  @Provides
  SoundSource provideSoundSource(Context context, DataRepository dataRepository, SettingsStore settingsStore) {
    // Singleton, so both alarm scheduler bindings below share this one sound source.
    return new PrayerSoundProvider(context, dataRepository, settingsStore);
  }

  @Provides
  PrayerItemCallback providePrayerItemCallback(Context context, SoundSource soundSource) {
    // Unscoped: each request makes a new scheduler around the single SoundSource.
    return new PrayerAlarmScheduler(context, soundSource);
  }

  @Provides
  EventSettingsCallback provideEventSettingsCallback(Context context, SoundSource soundSource) {
    // Unscoped, like the prayer item callback, and built from the same two inputs.
    return new AlarmScheduler(context, soundSource);
  }

  @Provides
  ReaderStyleOptions provideReaderStyleOptions(Context context, MessageCallback logger) {
    // Unscoped: each reader activity injection gets a new style provider.
    return new QuranStyleProvider(context, logger);
  }

  @Singleton
  @Provides
  AnalyticsTracker provideAnalyticsTracker(Context context, SettingsStore settingsStore,
      DataRepository dataRepository, MessageCallback logger) {
    // The two library getInstance calls return process-wide objects; the tracker combines them
    // with the settings, repository and logger.
    return new FirebaseEventTracker(context, FirebaseAnalytics.getInstance(context), Amplitude.getInstance(),
        settingsStore, dataRepository, logger);
  }

  @Provides
  NotificationHandler provideNotificationHandler(Context context, DataRepository dataRepository,
      MessageCallback logger, AnalyticsTracker analytics) {
    // Unscoped: a new displayer per request, sharing the singleton tracker and repository; the
    // repository is passed ahead of the context.
    return new NotificationDisplayer(dataRepository, context, logger, analytics);
  }
}
