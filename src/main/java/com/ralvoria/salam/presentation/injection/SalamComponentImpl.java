/*
 * Holds the application's object graph and injects the Android-created classes listed in its map.
 * Builder.build() fills in default modules and calls the constructor, whose initialize() wires one
 * memoizing provider per singleton binding without building anything. The first get() of a
 * provider builds its service and, in turn, each dependency not built yet. The package-private
 * getters give those singletons, and fresh unscoped objects, to the subcomponent files in this
 * package. Injection goes by exact class through a map of builder providers, and each nested
 * activity subcomponent lays its fragment entries over that map.
 */
package com.ralvoria.salam.presentation.injection;

import android.app.Application;
import android.content.Context;

import lib.salam.core.data.analytics.Analytics;
import app.di.AppModule;
import app.di.CacheFactory;
import app.di.DevApiFactory;
import app.di.DevClientFactory;
import app.di.DevRetrofitFactory;
import app.di.HttpClientFactory;
import app.di.LoggingInterceptorFactory;
import app.di.NetworkModule;
import app.di.ProdApiFactory;
import app.di.ProdRetrofitFactory;
import app.di.RepositoryFactory;
import app.di.RepositoryProxyFactory;
import app.di.StageApiFactory;
import app.di.StageRetrofitFactory;
import app.network.auth.AuthInterceptor;
import app.network.auth.TokenAuthenticator;
import app.network.auth.UserHolder;
import app.network.rx.RequestExecutor;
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

import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.BaseActivityInjector;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.IntentNavigator;
import com.ralvoria.salam.presentation.PresentationActivityInjector;
import com.ralvoria.salam.presentation.SalamApplication;
import com.ralvoria.salam.presentation.SalamApplicationMembersInjector;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;
import com.ralvoria.salam.presentation.core.injection.AppComponent;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivityMembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaPresenterModule_Factory;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivityMembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListPresenterProvider;
import com.ralvoria.salam.presentation.map.MapActivity;
import com.ralvoria.salam.presentation.map.MapActivityMembersInjector;
import com.ralvoria.salam.presentation.map.ProvideMapPresenterFactory;
import com.ralvoria.salam.presentation.map.ProvideMapViewFactory;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivityMembersInjector;
import com.ralvoria.salam.presentation.notifications.action.ProvideNotificationActionDepsFactory;
import com.ralvoria.salam.presentation.notifications.action.ProvideNotificationActionPresenterFactory;
import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity;
import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivityMembersInjector;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivityMembersInjector;
import com.ralvoria.salam.presentation.settings.SettingsPresenterFactory;
import com.ralvoria.salam.presentation.settings.SettingsRouterFactory;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity_MembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivityMembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersModule_ProvidePresenterFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The application component. Every activity, service, receiver and fragment that Android creates
 * is injected through the subcomponent bound to its class in a map below: one map entry per class,
 * and one builder and subcomponent inner class per entry. The activities whose subcomponents are
 * nested here inject the fragments they show through their own map: this one with their bindings
 * added.
 */
public final class SalamComponentImpl implements AppComponent {
  /**
   * The instance the providers were built from; the unscoped getters below call it again on each
   * request.
   */
  private final PresentationModule presentationModule;

  private final NetworkModule networkModule;

  private final AppModule appModule;

  /**
   * Wraps the Application given to the builder, so every Context argument in this graph is that
   * one object and never an activity.
   */
  private Provider<Context> contextProvider;

  /**
   * Like every provider field below, this is assigned once in initialize() as a DoubleCheck
   * wrapper. The first successful get() builds the value, and each later get() returns that same
   * instance for the life of the component.
   */
  private Provider<MessageCallback> provideMessageCallbackProvider;

  private Provider<SettingsStore> provideSettingsStoreProvider;

  /**
   * Passed first, with the next field second, to both the RequestExecutor and the LocationSource
   * bindings.
   */
  private Provider<ReminderStream> provideReminderStreamProvider;

  private Provider<ReminderStreamProvider> provideReminderStreamProviderProvider;

  private Provider<RequestExecutor> provideRequestExecutorProvider;

  private Provider<LocalDataSource> provideLocalDataSourceProvider;

  private Provider<DaoSource> provideDaoSourceProvider;

  /**
   * Holds the UserHolder binding. Besides feeding the two NetworkModule providers below, it goes
   * with each ApiService and is the tenth and last argument of provideDataRepository.
   */
  private Provider<UserHolder> provideCacheProvider;

  /**
   * This TokenAuthenticator and the next field's AuthInterceptor are both built from the user
   * holder and settings store, and both feed the shared HTTP client.
   */
  private Provider<TokenAuthenticator> provideRepositoryProvider;

  private Provider<AuthInterceptor> provideServiceProvider;

  /**
   * One OkHttpClient under all three Retrofit providers that follow; the timezone chain has a
   * client of its own.
   */
  private Provider<okhttp3.OkHttpClient> provideHttpClientProvider;

  private Provider<retrofit2.Retrofit> provideProdRetrofitProvider;

  private Provider<retrofit2.Retrofit> provideStageRetrofitProvider;

  private Provider<retrofit2.Retrofit> provideDevRetrofitProvider;

  /**
   * Each ApiService provider wraps one Retrofit provider together with the user holder, and
   * DataRepository receives all three results.
   */
  private Provider<ApiService> provideProdApiProvider;

  private Provider<ApiService> provideStageApiProvider;

  private Provider<ApiService> provideDevApiProvider;

  private Provider<okhttp3.OkHttpClient> provideTimezoneHttpClientProvider;

  private Provider<retrofit2.Retrofit> provideTimezoneRetrofitProvider;

  /**
   * Built only from AppModule, through its own client and Retrofit, with no part of the
   * authenticated network chain.
   */
  private Provider<TimezoneApi> provideTimezoneApiProvider;

  /**
   * The planner, location, sound and analytics tracker providers all take this one. Whichever of
   * them is requested first builds the repository and, through it, the network and storage chain.
   */
  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<QuranSource> provideQuranSourceProvider;

  private Provider<QuranRepository> provideQuranRepositoryProvider;

  private Provider<PlannerSource> providePlannerSourceProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<LocationSource> provideLocationSourceProvider;

  private Provider<PrayerSettings> providePrayerSettingsProvider;

  private Provider<SoundSource> provideSoundSourceProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  /**
   * A separate binding from AnalyticsTracker; QuranFragment receives this instance as its event
   * bus.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * The modules are copied first so the getters have them; initialize() itself reads them from the
   * builder.
   */
  private SalamComponentImpl(Builder builder) {
    this.presentationModule = builder.presentationModule;
    this.networkModule = builder.networkModule;
    this.appModule = builder.appModule;
    initialize(builder);
  }

  /**
   * Callers set application() and then call build(); calling build() without it throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The classes Android creates, each bound to the builder of its subcomponent (one builder file per
   * class in this package). A line commented out names a class that this component does not otherwise
   * need and that is not in the build yet: when the class and its builder file come in, the line is
   * uncommented.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Builds a new map with new provider objects on every call, so each dispatching injector has
    // its own copy. Entries written as lambdas return a new builder on each get(), so a builder
    // never serves two injections. Keys are exact classes, because the dispatching injector looks
    // up the runtime class of the object. A subclass of a listed class therefore finds no entry,
    // and injecting it fails.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(70)
        .put(com.ralvoria.salam.presentation.splash.SplashActivity.class, (Provider) new AppSplashActivityBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.main.MainActivity.class, (Provider) new AppMainActivityBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.manasik.ManasikFragment.class, (Provider) new ContactBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.timeline.TimelineFragment.class, (Provider) new TimelineFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.quran.QuranFragment.class, (Provider) new MainQuranFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.quran.surah.SurahFragment.class, (Provider) new MainSurahFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.quran.juz.JuzFragment.class, (Provider) new MainJuzFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.quran.planner.PlannerFragment.class, (Provider) new PlannerBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.dua.DuaFragment.class, (Provider) new EventsSubcomponentDuaFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment.class, (Provider) new MainActivityMyDuaFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.socialdua.SocialDuaFragment.class, (Provider) new SettingsSubcomponentSocialDuaFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.TimeFragment.class, (Provider) new MainTimeFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.factory.TimeFragment2.class, (Provider) () -> new TimeFragment2SubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment.class, (Provider) new MainActivityPrayersListFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.events.EventsFragment.class, (Provider) new MainActivityEventsFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.events.year.EventYearFragment.class, (Provider) new MainActivityEventYearFragmentBuilderProvider(this))
        .put(com.ralvoria.salam.framework.services.AlarmSchedulerService.class, (Provider) new AppAlarmSchedulerServiceBuilderProvider(this))
        .put(com.ralvoria.salam.framework.services.SyncService.class, (Provider) new AppSyncServiceBuilderProvider(this))
        .put(com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService.class, (Provider) new AppSalamFirebaseMessagingServiceBuilderProvider(this))
        .put(com.ralvoria.salam.framework.receivers.AlarmReceiver.class, (Provider) () -> new AlarmReceiverSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity.class, (Provider) new QuranScreenActivitySubcomponentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.timeline.duaList.DuaListActivity.class, (Provider) new AppDuaListBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.profile.EditProfileActivity.class, (Provider) () -> new EditProfileSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity.class, (Provider) () -> new ChangeCredentialsSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity.class, (Provider) () -> new ComposeCommentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity.class, (Provider) () -> new NewsCommentsActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity.class, (Provider) () -> new NewsWebViewActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterActivity.class, (Provider) () -> new NewsFilterActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.timeline.sai.SaiActivity.class, (Provider) () -> new SaiActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity.class, (Provider) () -> new InfoListActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.timeline.dua.DuaActivity.class, (Provider) new DuaActivityBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.timeline.section.SectionActivity.class, (Provider) () -> new SectionActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity.class, (Provider) new TawafActivityBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity.class, (Provider) () -> new NotificationActionActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity.class, (Provider) () -> new NotificationListSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity.class, (Provider) () -> new ComposeMyDuaSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment.class, (Provider) () -> new ComposeMyDuaFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity.class, (Provider) () -> new MyDuaListActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity.class, (Provider) () -> new ShareSocialDuaInvitationSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity.class, (Provider) () -> new CreateSocialDuaInvitationSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity.class, (Provider) () -> new SocialDuaDetailsSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity.class, (Provider) () -> new ApproveCommentsSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity.class, (Provider) new ManualLocationActivitySubcomponentBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.settings.SettingsActivity.class, (Provider) new SettingsActivityBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment.class, (Provider) () -> new MainSettingsFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment.class, (Provider) () -> new LanguageSettingsFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment.class, (Provider) () -> new HijriDateAdjustmentFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment.class, (Provider) () -> new PrayerTimeCalculationSubcomponentBuilder(this))
        .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment.class, (Provider) () -> new PrayerTimeConventionsSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.AsrCalculationFragment.class, (Provider) () -> new AsrCalculationFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment.class, (Provider) () -> new ManualPrayerCorrectionSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment.class, (Provider) () -> new DaylightSavingTimeFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment.class, (Provider) () -> new LatitudeAdjustmentFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment.class, (Provider) () -> new FeedBackFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.map.MapActivity.class, (Provider) () -> new MapActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.map.details.LocationDetailsActivity.class, (Provider) () -> new LocationDetailsActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.login.LoginActivity.class, (Provider) () -> new LoginActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.login.registration.RegistrationActivity.class, (Provider) () -> new RegistrationSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity.class, (Provider) () -> new EmailVerificationSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity.class, (Provider) new PrayersBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity.class, (Provider) new PrayerNotificationsBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity.class, (Provider) new EventDetailsBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivity.class, (Provider) () -> new EventAlertsSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity.class, (Provider) () -> new EventNotificationsActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity.class, (Provider) () -> new TodaysPlanActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity.class, (Provider) new QuranReaderBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.live.LiveStreamingActivity.class, (Provider) () -> new LiveStreamingActivitySubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.favorites.FavoritesFragment.class, (Provider) () -> new FavoritesFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.topics.news.NewsFragment.class, (Provider) () -> new NewsSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment.class, (Provider) () -> new FavoriteTopicsFragmentSubcomponentBuilderImpl(this))
        .put(com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity.class, (Provider) new FeedbackScreenBuilderProvider(this))
        .put(com.ralvoria.salam.presentation.topics.TopicsFragment.class, (Provider) () -> new TopicsFragmentSubcomponentBuilder(this))
        .build();
  }

  DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The name-keyed map is empty, so lookups go by class alone. SalamApplication and the
    // standalone subcomponent files use this injector, so objects they pass on resolve only
    // against the application map.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The dispatching injector of an activity subcomponent: this component's map with the activity's
   * own bindings put over it.
   */
  DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityBindings) {
    // The activity's entries are put after the application's, and a later put with the same key
    // replaces the earlier one, so the activity's binding wins. A QuranFragment inside
    // SettingsActivity, for example, resolves to SettingsQuranFragmentBuilderProvider instead of
    // MainQuranFragmentBuilderProvider. The sum passed to newMapBuilder is only an expected size;
    // with that one shared key, the built map has one entry fewer than the sum.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
    return DispatchingAndroidInjector_Factory.newInstance(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + activityBindings.size())
            .putAll(map).putAll(activityBindings).build(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Getters for the subcomponent files; each returns the cached singleton, building it and its
   * dependencies on the first call from any caller.
   */
  MessageCallback getMessageCallback() {
    return provideMessageCallbackProvider.get();
  }

  /**
   * Also the locale provider of every base activity and base fragment.
   */
  SettingsStore getSettingsStore() {
    return provideSettingsStoreProvider.get();
  }

  /**
   * The first call builds, in turn, the settings store and logger, LocalDataSource, the three
   * ApiService instances with their shared client, the timezone API, the Room database, the
   * RequestExecutor and the user holder. It then builds AppRepository from them.
   */
  DataRepository getDataRepository() {
    return provideDataRepositoryProvider.get();
  }

  /**
   * Builds the Quran source on first use, but needs no DataRepository.
   */
  QuranRepository getQuranRepository() {
    return provideQuranRepositoryProvider.get();
  }

  /**
   * Needs both DataRepository and QuranRepository, so the first call may build both chains.
   */
  PlannerSource getPlannerSource() {
    return providePlannerSourceProvider.get();
  }

  /**
   * Needs the country repository and DataRepository, so the first call may also build the whole
   * DataRepository chain.
   */
  LocationSource getLocationSource() {
    return provideLocationSourceProvider.get();
  }

  /**
   * Goes through LocationSource, so the DataRepository chain is built first if nothing has asked
   * for it yet.
   */
  PrayerSettings getPrayerSettings() {
    return providePrayerSettingsProvider.get();
  }

  /**
   * Built from the context, DataRepository and settings store; the two alarm scheduler getters
   * below pass this same instance on.
   */
  SoundSource getSoundSource() {
    return provideSoundSourceProvider.get();
  }

  /**
   * Needs only the module, so this is cheap even on first use.
   */
  Analytics getAnalytics() {
    return provideAnalyticsProvider.get();
  }

  /**
   * Its first call builds DataRepository too, since the tracker takes it.
   */
  AnalyticsTracker getAnalyticsTracker() {
    return provideAnalyticsTrackerProvider.get();
  }

  /**
   * Not cached: each base activity or fragment injection asks for a new navigator.
   */
  private IntentNavigator getIntentNavigator() {
    return PresentationServiceFactory.provideNonNull(presentationModule);
  }

  /**
   * Checks the module's result itself, so a null ImageLoader fails here with a
   * NullPointerException and the message given.
   */
  private ImageLoader getImageLoader() {
    return Preconditions.checkNotNull(presentationModule.provideImageLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Not cached: each call asks for a new callback around the one Context and the single
   * SoundSource.
   */
  PrayerItemCallback getPrayerItemCallback() {
    return StaticContextServiceFactory.provideService(presentationModule, contextProvider.get(),
        provideSoundSourceProvider.get());
  }

  /**
   * Not cached, though all four inputs are singletons; the repository and tracker are built on
   * first use if needed.
   */
  NotificationHandler getNotificationHandler() {
    return ContextDualServiceFactory.provideService(presentationModule, contextProvider.get(),
        provideDataRepositoryProvider.get(), provideMessageCallbackProvider.get(),
        provideAnalyticsTrackerProvider.get());
  }

  /**
   * Not cached: each call asks the module again with the application context.
   */
  LanguageHelper getLanguageHelper() {
    return InfoUtilsFactory.provide(presentationModule, contextProvider.get());
  }

  /**
   * Not cached: the QuranReaderActivity injection gets a new style provider on each call.
   */
  ReaderStyleOptions getReaderStyleOptions() {
    return ModuleContextPairFactory.provideChecked(presentationModule, contextProvider.get(),
        provideMessageCallbackProvider.get());
  }

  /**
   * Calls the module method directly, like getImageLoader, with a null check that fails with the
   * given message.
   */
  EventSettingsCallback getEventSettingsCallback() {
    return Preconditions.checkNotNull(presentationModule.provideEventSettingsCallback(contextProvider.get(),
        provideSoundSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Assigns the provider fields in dependency order. Factory-made providers take other provider
   * fields as arguments at this moment, so each such line must stay below the lines that assign
   * its inputs, or the factory gets null. The anonymous providers read fields only inside get(),
   * which runs after initialize() returns, so their position matters less. No get() runs during
   * this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The cast only widens Application to Context; this provider returns that same object on every
    // call.
    this.contextProvider = InstanceFactory.create((Context) builder.application);
    // Comes first because the settings store, the databases and several repositories take the
    // logger provider.
    this.provideMessageCallbackProvider = DoubleCheck.provider(ServiceFactory.create(builder.presentationModule));
    // Needs the context and logger providers assigned on the two lines above.
    this.provideSettingsStoreProvider = DoubleCheck.provider(ModuleContextFactory.create(builder.presentationModule, contextProvider, provideMessageCallbackProvider));
    // Calls the module inside get(), and checkNotNull turns a null result into a
    // NullPointerException. DoubleCheck keeps the first successful result, so later calls do not
    // reach the module.
    this.provideReminderStreamProvider = DoubleCheck.provider(new Provider<ReminderStream>() {
      @Override
      public ReminderStream get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideReminderStream(),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Assigned before the RequestExecutor line, which takes both stream providers.
    this.provideReminderStreamProviderProvider = DoubleCheck.provider(ModuleSingleFactory.create(builder.presentationModule));
    // Needs both stream providers from the lines above; the executor is shared by every
    // repository.
    this.provideRequestExecutorProvider = DoubleCheck.provider(PresentationRepositoryFactory.create(builder.presentationModule, provideReminderStreamProvider, provideReminderStreamProviderProvider));
    // Takes only the context provider; the first get() happens during application injection.
    this.provideLocalDataSourceProvider = DoubleCheck.provider(ContextServiceFactory.create(builder.presentationModule, contextProvider));
    // Room.databaseBuilder runs only on the first get(). Here only DataRepository reads this
    // provider, so the database object waits for the first DataRepository request.
    this.provideDaoSourceProvider = DoubleCheck.provider(new Provider<DaoSource>() {
      @Override
      public DaoSource get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideDaoSource(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Start of the authenticated network chain. The user holder comes first, then an authenticator
    // and an interceptor built from it and the settings store, then the shared client.
    this.provideCacheProvider = DoubleCheck.provider(CacheFactory.create(builder.networkModule));
    this.provideRepositoryProvider = DoubleCheck.provider(RepositoryProxyFactory.create(builder.networkModule, provideCacheProvider, provideSettingsStoreProvider));
    this.provideServiceProvider = DoubleCheck.provider(RepositoryFactory.create(builder.networkModule, provideCacheProvider, provideSettingsStoreProvider));
    // Takes the authenticator and interceptor providers assigned on the two lines above.
    this.provideHttpClientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, provideRepositoryProvider, provideServiceProvider));
    // The three Retrofit providers each take the shared HTTP client provider, so all three APIs
    // use one client.
    this.provideProdRetrofitProvider = DoubleCheck.provider(ProdRetrofitFactory.create(builder.networkModule, provideHttpClientProvider));
    this.provideStageRetrofitProvider = DoubleCheck.provider(DevRetrofitFactory.create(builder.networkModule, provideHttpClientProvider));
    this.provideDevRetrofitProvider = DoubleCheck.provider(StageRetrofitFactory.create(builder.networkModule, provideHttpClientProvider));
    // Each ApiService provider takes one Retrofit provider and the user holder.
    // provideDataRepository receives the three results in the order of its PROD, STAGE and DEV
    // parameters.
    this.provideProdApiProvider = DoubleCheck.provider(StageApiFactory.create(builder.networkModule, provideProdRetrofitProvider, provideCacheProvider));
    this.provideStageApiProvider = DoubleCheck.provider(ProdApiFactory.create(builder.networkModule, provideStageRetrofitProvider, provideCacheProvider));
    this.provideDevApiProvider = DoubleCheck.provider(app.di.ServiceFactory.create(builder.networkModule, provideDevRetrofitProvider, provideCacheProvider));
    // Timezone chain from AppModule: a client, then a Retrofit over it, then the API over that.
    this.provideTimezoneHttpClientProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.appModule));
    this.provideTimezoneRetrofitProvider = DoubleCheck.provider(DevClientFactory.create(builder.appModule, provideTimezoneHttpClientProvider));
    this.provideTimezoneApiProvider = DoubleCheck.provider(DevApiFactory.create(builder.appModule, provideTimezoneRetrofitProvider));
    // Reads its ten inputs inside get(), in the parameter order of provideDataRepository, with
    // provideCacheProvider supplying the UserHolder last. The first get() therefore builds
    // everything those providers need before AppRepository itself.
    this.provideDataRepositoryProvider = DoubleCheck.provider(new Provider<DataRepository>() {
      @Override
      public DataRepository get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideDataRepository(
            provideSettingsStoreProvider.get(), provideLocalDataSourceProvider.get(), provideProdApiProvider.get(),
            provideStageApiProvider.get(), provideDevApiProvider.get(), provideTimezoneApiProvider.get(),
            provideDaoSourceProvider.get(), provideMessageCallbackProvider.get(),
            provideRequestExecutorProvider.get(), provideCacheProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Reads the context, settings store and logger inside get(); the result is what the
    // QuranRepository line below wraps.
    this.provideQuranSourceProvider = DoubleCheck.provider(new Provider<QuranSource>() {
      @Override
      public QuranSource get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideQuranSource(contextProvider.get(),
            provideSettingsStoreProvider.get(), provideMessageCallbackProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Needs the Quran source provider assigned just above.
    this.provideQuranRepositoryProvider = DoubleCheck.provider(ModuleTripleFactory.create(builder.presentationModule, provideSettingsStoreProvider, provideQuranSourceProvider, provideMessageCallbackProvider));
    // Takes the DataRepository and QuranRepository providers, both assigned above.
    this.providePlannerSourceProvider = DoubleCheck.provider(DualServiceFactory.create(builder.presentationModule, provideDataRepositoryProvider, provideQuranRepositoryProvider));
    // Takes only the context and logger providers.
    this.provideCountryRepositoryProvider = DoubleCheck.provider(CountryRepositoryFactory.create(builder.presentationModule, contextProvider, provideMessageCallbackProvider));
    // The stream providers come in the same order as for RequestExecutor, followed by the country
    // repository and DataRepository.
    this.provideLocationSourceProvider = DoubleCheck.provider(ComposeHelperFactory.create(builder.presentationModule, contextProvider, provideReminderStreamProvider, provideReminderStreamProviderProvider, provideCountryRepositoryProvider, provideDataRepositoryProvider));
    // Must follow the location line, since prayer settings take that provider.
    this.providePrayerSettingsProvider = DoubleCheck.provider(ContextTripleServiceFactory.create(builder.presentationModule, contextProvider, provideLocationSourceProvider, provideSettingsStoreProvider));
    // Takes the context, DataRepository and settings store providers.
    this.provideSoundSourceProvider = DoubleCheck.provider(ModuleContextTripleFactory.create(builder.presentationModule, contextProvider, provideDataRepositoryProvider, provideSettingsStoreProvider));
    // Reads its four inputs inside get(); the first get() builds DataRepository if it is not built
    // yet.
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider(new Provider<AnalyticsTracker>() {
      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideAnalyticsTracker(contextProvider.get(),
            provideSettingsStoreProvider.get(), provideDataRepositoryProvider.get(), provideMessageCallbackProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Last, and independent of the rest: it needs only the module.
    this.provideAnalyticsProvider = DoubleCheck.provider(ModuleAnalyticsFactory.create(builder.presentationModule));
  }

  @Override
  public void inject(SalamApplication arg0) {
    // Entry point that the application calls with itself.
    injectSalamApplication(arg0);
  }

  private SalamApplication injectSalamApplication(SalamApplication instance) {
    // The application's injector holds a map with no activity bindings; each later call of the
    // getter builds another copy.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // These two get() calls build LocalDataSource and the settings store, with the logger, while
    // the application itself is injected.
    SalamApplicationMembersInjector.injectDataHandler(instance, provideLocalDataSourceProvider.get());
    SalamApplicationMembersInjector.injectPreferences(instance, provideSettingsStoreProvider.get());
    return instance;
  }

  /** Writes the fields every BaseActivity has, after its own dispatching injector. */
  void injectBaseActivity(BaseActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    // The injector passed in decides where the activity's fragments are looked up. Standalone
    // subcomponent files pass the application map, and the nested subcomponents pass their own
    // map.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector);
    BaseActivityInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
    BaseActivityInjector.setNavigator(instance, getIntentNavigator());
    // Its first get() builds the tracker and, through it, DataRepository and the network chain, so
    // the first activity injection builds all of them.
    BaseActivityInjector.setAnalytics(instance, provideAnalyticsTrackerProvider.get());
    BaseActivityInjector.setLocaleProvider(instance, provideSettingsStoreProvider.get());
  }

  /** Writes the fields every BaseFragment has, after its own dispatching injector. */
  void injectBaseFragment(BaseFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Fragment counterpart of injectBaseActivity; fragments also receive an ImageLoader, and here
    // the navigator is written before the error reporter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector);
    PresentationActivityInjector.setNavigator(instance, getIntentNavigator());
    PresentationActivityInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
    PresentationActivityInjector.setAnalytics(instance, provideAnalyticsTrackerProvider.get());
    // A new ImageLoader request per fragment, unlike the cached fields around it.
    PresentationActivityInjector.setResourceHelper(instance, getImageLoader());
    PresentationActivityInjector.setLocaleProvider(instance, provideSettingsStoreProvider.get());
  }

  /**
   * SettingsActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    /**
     * The activity handed to the builder; the presenter below is built around it while inject()
     * writes into its argument.
     */
    private final SettingsActivity seedInstance;

    SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Built anew on each call, so each SettingsActivity injection gets its own map. Its nine
      // entries replace the application's providers for those fragment classes.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
              .put(com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment.class, (Provider) new SettingsFeedBackFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment.class, (Provider) new SettingsHijriDateAdjustmentFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment.class, (Provider) new SettingsLanguageSettingsBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment.class, (Provider) new SettingsMainSettingsBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment.class, (Provider) new SettingsPrayerTimeCalculationBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment.class, (Provider) new SettingsPrayerTimeConventionsBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.quran.QuranFragment.class, (Provider) new SettingsQuranFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.manasik.ManasikFragment.class, (Provider) new SettingsContactBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.topics.TopicsFragment.class, (Provider) new SettingsSubcomponentTopicsFragmentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Base fields first, with this activity's own dispatching injector.
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is built from the seeded activity, a router over DataRepository and the
      // logger, and a new one comes with each injection.
      SettingsActivityMembersInjector.injectPresenter(instance, SettingsPresenterFactory.proxyProvidePresenter(seedInstance,
          SettingsRouterFactory.proxyProvideRouter(getDataRepository()), getMessageCallback()));
      return instance;
    }

    /**
     * These nested builders pass only SalamComponentImpl.this to the standalone builder they
     * extend. A fragment injected through them sees the application component's bindings and
     * nothing of this activity subcomponent.
     */
    final class FeedBackFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.FeedBackFragmentSubcomponentBuilderImpl {
      FeedBackFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class HijriDateAdjustmentFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.HijriDateAdjustmentFragmentSubcomponentBuilderImpl {
      HijriDateAdjustmentFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class LanguageSettingsFragmentSubcomponentBuilder extends com.ralvoria.salam.presentation.injection.LanguageSettingsFragmentSubcomponentBuilderImpl {
      LanguageSettingsFragmentSubcomponentBuilder() {
        super(SalamComponentImpl.this);
      }
    }

    final class MainSettingsFragmentSubcomponentBuilder extends com.ralvoria.salam.presentation.injection.MainSettingsFragmentSubcomponentBuilderImpl {
      MainSettingsFragmentSubcomponentBuilder() {
        super(SalamComponentImpl.this);
      }
    }

    final class PrayerTimeCalculationSubcomponentBuilder extends com.ralvoria.salam.presentation.injection.PrayerTimeCalculationSubcomponentBuilder {
      PrayerTimeCalculationSubcomponentBuilder() {
        super(SalamComponentImpl.this);
      }
    }

    final class PrayerTimeConventionsSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.PrayerTimeConventionsSubcomponentBuilderImpl {
      PrayerTimeConventionsSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    /**
     * Extends the non-final QuranFragmentSubcomponentBuilder, so it builds the same
     * QuranFragmentSubcomponentImpl as its superclass.
     */
    final class QuranFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.QuranFragmentSubcomponentBuilder {
      QuranFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class ContactSubcomponentBuilder extends com.ralvoria.salam.presentation.injection.ContactBuilder {
      ContactSubcomponentBuilder() {
        super(SalamComponentImpl.this);
      }
    }

    final class TopicsFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TopicsFragmentSubcomponentBuilder {
      TopicsFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * QuranScreenActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class QuranScreenActivitySubcomponentImpl implements QuranScreenActivitySubcomponent {
    /**
     * The seed is not stored, because injection here writes only the base fields, which need no
     * seed.
     */
    QuranScreenActivitySubcomponentImpl(QuranScreenActivity seedInstance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Six fragment entries, each replacing the application's provider for its class inside
      // QuranScreenActivity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
              .put(com.ralvoria.salam.presentation.quran.QuranFragment.class, (Provider) new QuranScreenFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.quran.surah.SurahFragment.class, (Provider) new QuranScreenSurahFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.quran.juz.JuzFragment.class, (Provider) new QuranScreenJuzFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.manasik.ManasikFragment.class, (Provider) new ContactSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.time.events.year.EventYearFragment.class, (Provider) new EventYearFragmentSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment.class, (Provider) new PrayersListFragmentSubcomponentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(QuranScreenActivity arg0) {
      injectQuranScreenActivity(arg0);
    }

    private QuranScreenActivity injectQuranScreenActivity(QuranScreenActivity instance) {
      // Only the base fields and this activity's injector are written; the activity gets no
      // presenter here.
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    final class QuranFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.QuranFragmentSubcomponentBuilder {
      QuranFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class SurahFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.SurahFragmentSubcomponentBuilder {
      SurahFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class JuzFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.JuzFragmentSubcomponentBuilder {
      JuzFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class ContactSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.ContactBuilder {
      ContactSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class EventYearFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.EventYearFragmentSubcomponentBuilderImpl {
      EventYearFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    /**
     * Reuses the non-final PrayersListFragmentSubcomponentBuilderImpl, so the fragment's presenter
     * still comes from application singletons.
     */
    final class PrayersListFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.PrayersListFragmentSubcomponentBuilderImpl {
      PrayersListFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * NotificationActionActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class NotificationActionActivitySubcomponentImpl implements NotificationActionActivitySubcomponent {
    private final NotificationActionActivity seedInstance;

    /**
     * The seed is kept for the presenter built in injectNotificationActionActivity.
     */
    NotificationActionActivitySubcomponentImpl(NotificationActionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // One entry: ManualPrayerCorrectionFragment, replacing the application's provider inside
      // this activity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
              .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment.class, (Provider) new ManualPrayerCorrectionSubcomponentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(NotificationActionActivity arg0) {
      injectNotificationActionActivity(arg0);
    }

    private NotificationActionActivity injectNotificationActionActivity(NotificationActionActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // A new deps object over DataRepository and a new presenter come with each injection.
      NotificationActionActivityMembersInjector.injectPresenter(instance, ProvideNotificationActionPresenterFactory.providePresenter(seedInstance,
          ProvideNotificationActionDepsFactory.provideDeps(getDataRepository()), getMessageCallback()));
      return instance;
    }

    final class ManualPrayerCorrectionSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.ManualPrayerCorrectionSubcomponentBuilderImpl {
      ManualPrayerCorrectionSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * FeedbackScreenActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class FeedbackScreenActivitySubcomponentImpl implements FeedbackScreenActivitySubcomponent {
    private final FeedbackScreenActivity seedInstance;

    FeedbackScreenActivitySubcomponentImpl(FeedbackScreenActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Two entries: PlannerFragment and TimelineFragment, each replacing the application's
      // provider inside this activity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
              .put(com.ralvoria.salam.presentation.quran.planner.PlannerFragment.class, (Provider) new PlannerSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.timeline.TimelineFragment.class, (Provider) new TimelineFragmentSubcomponentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(FeedbackScreenActivity arg0) {
      injectFeedbackScreenActivity(arg0);
    }

    private FeedbackScreenActivity injectFeedbackScreenActivity(FeedbackScreenActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter needs only the seed and the logger.
      FeedbackScreenActivity_MembersInjector.injectPresenter(instance, FeedbackModule_ProvidePresenterFactory.provideFeedbackPresenter(seedInstance, getMessageCallback()));
      return instance;
    }

    final class PlannerSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.PlannerBuilder {
      PlannerSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class TimelineFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TimelineFragmentBuilder {
      TimelineFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * MapActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class MapActivitySubcomponentImpl implements MapActivitySubcomponent {
    private final MapActivity seedInstance;

    MapActivitySubcomponentImpl(MapActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Two entries: TimeFragment and TopicsFragment inside MapActivity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
              .put(com.ralvoria.salam.presentation.time.TimeFragment.class, (Provider) new TimeFragmentSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.topics.TopicsFragment.class, (Provider) new TopicsFragmentSubcomponentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(MapActivity arg0) {
      injectMapActivity(arg0);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // The view is built from the seed, the logger and a presenter over DataRepository and
      // LocationSource; the first call may build the DataRepository chain.
      MapActivityMembersInjector.injectView(instance, ProvideMapViewFactory.provideMapView(seedInstance, getMessageCallback(),
          ProvideMapPresenterFactory.provideMapPresenter(getDataRepository(), getLocationSource())));
      return instance;
    }

    final class TimeFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TimeFragmentSubcomponentBuilder {
      TimeFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class TopicsFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TopicsFragmentSubcomponentBuilder {
      TopicsFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * ComposeMyDuaActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class ComposeMyDuaSubcomponentImpl implements ComposeMyDuaSubcomponent {
    private final ComposeMyDuaActivity seedInstance;

    ComposeMyDuaSubcomponentImpl(ComposeMyDuaActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // One entry: ComposeMyDuaFragment inside this activity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
              .put(com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment.class, (Provider) new ComposeMyDuaFragmentSubcomponentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(ComposeMyDuaActivity arg0) {
      injectComposeMyDuaActivity(arg0);
    }

    private ComposeMyDuaActivity injectComposeMyDuaActivity(ComposeMyDuaActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter needs only the seed and the logger.
      ComposeMyDuaActivityMembersInjector.injectPresenter(instance, ComposeMyDuaPresenterModule_Factory.providePresenter(seedInstance, getMessageCallback()));
      return instance;
    }

    final class ComposeMyDuaFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.ComposeMyDuaFragmentSubcomponentBuilderImpl {
      ComposeMyDuaFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * PrayersActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class PrayersSubcomponentImpl implements PrayersSubcomponent {
    private final PrayersActivity seedInstance;

    PrayersSubcomponentImpl(PrayersActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // One entry: QuranFragment inside PrayersActivity, replacing the application's provider.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
              .put(com.ralvoria.salam.presentation.quran.QuranFragment.class, (Provider) new PrayersQuranFragmentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(PrayersActivity arg0) {
      injectPrayersActivity(arg0);
    }

    private PrayersActivity injectPrayersActivity(PrayersActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // A single members call writes the presenter built from the seed alone.
      PrayersActivityMembersInjector.injectMembers(instance, PrayersModule_ProvidePresenterFactory.providePresenter(seedInstance));
      return instance;
    }

    final class QuranFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.QuranFragmentSubcomponentBuilder {
      QuranFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * MyDuaListActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class MyDuaListActivitySubcomponent implements com.ralvoria.salam.presentation.injection.MyDuaListActivitySubcomponent {
    private final MyDuaListActivity seedInstance;

    /**
     * The interface is named in full on the class line because this inner class has the same
     * simple name.
     */
    MyDuaListActivitySubcomponent(MyDuaListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Four entries: MyDuaFragment, PlannerFragment, TimelineFragment and TopicsFragment inside
      // this activity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
              .put(com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment.class, (Provider) new MyDuaListMyDuaFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.quran.planner.PlannerFragment.class, (Provider) new MyDuaListPlannerBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.timeline.TimelineFragment.class, (Provider) new MyDuaListTimelineFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.topics.TopicsFragment.class, (Provider) new MyDuaListTopicsFragmentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(MyDuaListActivity arg0) {
      injectMyDuaListActivity(arg0);
    }

    private MyDuaListActivity injectMyDuaListActivity(MyDuaListActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter needs only the seed and the logger.
      MyDuaListActivityMembersInjector.injectPresenter(instance, MyDuaListPresenterProvider.providePresenter(seedInstance, getMessageCallback()));
      return instance;
    }

    final class MyDuaSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.MyDuaSubcomponentBuilderImpl {
      MyDuaSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class PlannerSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.PlannerBuilder {
      PlannerSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class TimelineFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TimelineFragmentBuilder {
      TimelineFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class TopicsFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TopicsFragmentSubcomponentBuilder {
      TopicsFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  /**
   * NotificationListActivity's subcomponent. The fragments it shows are injected through its own map:
   * this component's, with the bindings below added. Each builder is this component's for that
   * fragment.
   */
  final class NotificationListSubcomponent implements com.ralvoria.salam.presentation.injection.NotificationListSubcomponent {
    /**
     * The seed is not stored, since only the base fields and the repository are written. As with
     * the class above, the interface is named in full because this inner class shares its simple
     * name.
     */
    NotificationListSubcomponent(NotificationListActivity seedInstance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Seven fragment entries, each replacing the application's provider inside
      // NotificationListActivity.
      return SalamComponentImpl.this.getDispatchingAndroidInjectorOfObject(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
              .put(com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment.class, (Provider) new FeedBackFragmentSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment.class, (Provider) new HijriDateAdjustmentFragmentSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment.class, (Provider) new PrayerTimeCalculationSubcomponentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.topics.news.NewsFragment.class, (Provider) new NotificationListNewsBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment.class, (Provider) new NotificationListFavoriteTopicsFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.quran.juz.JuzFragment.class, (Provider) new NotificationListJuzFragmentBuilderProvider(this))
              .put(com.ralvoria.salam.presentation.timeline.TimelineFragment.class, (Provider) new NotificationListTimelineFragmentBuilderProvider(this))
              .build());
    }

    @Override
    public void inject(NotificationListActivity arg0) {
      injectNotificationListActivity(arg0);
    }

    private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      // The activity gets the shared DataRepository directly, not through a presenter.
      NotificationListActivityMembersInjector.injectRepository(instance, getDataRepository());
      return instance;
    }

    final class FeedBackFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.FeedBackFragmentSubcomponentBuilderImpl {
      FeedBackFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class HijriDateAdjustmentFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.HijriDateAdjustmentFragmentSubcomponentBuilderImpl {
      HijriDateAdjustmentFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class PrayerTimeCalculationSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.PrayerTimeCalculationSubcomponentBuilder {
      PrayerTimeCalculationSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class NewsSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.NewsSubcomponentBuilderImpl {
      NewsSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class FavoriteTopicsFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.FavoriteTopicsFragmentSubcomponentBuilderImpl {
      FavoriteTopicsFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class JuzFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.JuzFragmentSubcomponentBuilder {
      JuzFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }

    final class TimelineFragmentSubcomponentBuilderImpl extends com.ralvoria.salam.presentation.injection.TimelineFragmentBuilder {
      TimelineFragmentSubcomponentBuilderImpl() {
        super(SalamComponentImpl.this);
      }
    }
  }

  private static final class Builder implements AppComponent.Builder {
    /**
     * Only application() sets a field on this builder, so build() creates each module itself.
     */
    private PresentationModule presentationModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private Application application;

    @Override
    public SalamComponentImpl build() {
      // A missing module is made with its no-argument constructor; with no module setters here,
      // that happens on every build.
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming Application when application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Initialization runs inside the constructor, so the component is fully wired when returned.
      return new SalamComponentImpl(this);
    }

    @Override
    public Builder application(Application application) {
      // A null application is rejected here with a NullPointerException, before build() can be
      // reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

}
