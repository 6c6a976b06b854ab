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
import app.prayer.api.LocalDataSource2;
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
 * and one builder and subcomponent inner class per entry.
 */
public final class SalamComponentImpl implements AppComponent {
  private final PresentationModule presentationModule;

  private final NetworkModule networkModule;

  private final AppModule appModule;

  private Provider<Context> contextProvider;

  private Provider<MessageCallback> provideMessageCallbackProvider;

  private Provider<SettingsStore> provideSettingsStoreProvider;

  private Provider<ReminderStream> provideReminderStreamProvider;

  private Provider<ReminderStreamProvider> provideReminderStreamProviderProvider;

  private Provider<RequestExecutor> provideRequestExecutorProvider;

  private Provider<LocalDataSource> provideLocalDataSourceProvider;

  private Provider<LocalDataSource2> provideLocalDataSource2Provider;

  private Provider<UserHolder> provideCacheProvider;

  private Provider<TokenAuthenticator> provideRepositoryProvider;

  private Provider<AuthInterceptor> provideServiceProvider;

  private Provider<okhttp3.OkHttpClient> provideHttpClientProvider;

  private Provider<retrofit2.Retrofit> provideProdRetrofitProvider;

  private Provider<retrofit2.Retrofit> provideStageRetrofitProvider;

  private Provider<retrofit2.Retrofit> provideDevRetrofitProvider;

  private Provider<ApiService> provideProdApiProvider;

  private Provider<ApiService> provideStageApiProvider;

  private Provider<ApiService> provideDevApiProvider;

  private Provider<okhttp3.OkHttpClient> provideTimezoneHttpClientProvider;

  private Provider<retrofit2.Retrofit> provideTimezoneRetrofitProvider;

  private Provider<TimezoneApi> provideTimezoneApiProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<QuranSource> provideQuranSourceProvider;

  private Provider<QuranRepository> provideQuranRepositoryProvider;

  private Provider<PlannerSource> providePlannerSourceProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<LocationSource> provideLocationSourceProvider;

  private Provider<PrayerSettings> providePrayerSettingsProvider;

  private Provider<SoundSource> provideSoundSourceProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private SalamComponentImpl(Builder builder) {
    this.presentationModule = builder.presentationModule;
    this.networkModule = builder.networkModule;
    this.appModule = builder.appModule;
    initialize(builder);
  }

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
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  MessageCallback getMessageCallback() {
    return provideMessageCallbackProvider.get();
  }

  SettingsStore getSettingsStore() {
    return provideSettingsStoreProvider.get();
  }

  DataRepository getDataRepository() {
    return provideDataRepositoryProvider.get();
  }

  QuranRepository getQuranRepository() {
    return provideQuranRepositoryProvider.get();
  }

  PlannerSource getPlannerSource() {
    return providePlannerSourceProvider.get();
  }

  LocationSource getLocationSource() {
    return provideLocationSourceProvider.get();
  }

  PrayerSettings getPrayerSettings() {
    return providePrayerSettingsProvider.get();
  }

  SoundSource getSoundSource() {
    return provideSoundSourceProvider.get();
  }

  Analytics getAnalytics() {
    return provideAnalyticsProvider.get();
  }

  private IntentNavigator getIntentNavigator() {
    return PresentationServiceFactory.provideNonNull(presentationModule);
  }

  private ImageLoader getImageLoader() {
    return Preconditions.checkNotNull(presentationModule.provideImageLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  PrayerItemCallback getPrayerItemCallback() {
    return StaticContextServiceFactory.provideService(presentationModule, contextProvider.get(),
        provideSoundSourceProvider.get());
  }

  NotificationHandler getNotificationHandler() {
    return ContextDualServiceFactory.provideService(presentationModule, contextProvider.get(),
        provideDataRepositoryProvider.get(), provideMessageCallbackProvider.get(),
        provideAnalyticsTrackerProvider.get());
  }

  LanguageHelper getLanguageHelper() {
    return InfoUtilsFactory.provide(presentationModule, contextProvider.get());
  }

  ReaderStyleOptions getReaderStyleOptions() {
    return ModuleContextPairFactory.provideChecked(presentationModule, contextProvider.get(),
        provideMessageCallbackProvider.get());
  }

  EventSettingsCallback getEventSettingsCallback() {
    return Preconditions.checkNotNull(presentationModule.provideEventSettingsCallback(contextProvider.get(),
        provideSoundSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = InstanceFactory.create((Context) builder.application);
    this.provideMessageCallbackProvider = DoubleCheck.provider(ServiceFactory.create(builder.presentationModule));
    this.provideSettingsStoreProvider = DoubleCheck.provider(ModuleContextFactory.create(builder.presentationModule, contextProvider, provideMessageCallbackProvider));
    this.provideReminderStreamProvider = DoubleCheck.provider(new Provider<ReminderStream>() {
      @Override
      public ReminderStream get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideReminderStream(),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideReminderStreamProviderProvider = DoubleCheck.provider(ModuleSingleFactory.create(builder.presentationModule));
    this.provideRequestExecutorProvider = DoubleCheck.provider(PresentationRepositoryFactory.create(builder.presentationModule, provideReminderStreamProvider, provideReminderStreamProviderProvider));
    this.provideLocalDataSourceProvider = DoubleCheck.provider(ContextServiceFactory.create(builder.presentationModule, contextProvider));
    this.provideLocalDataSource2Provider = DoubleCheck.provider(new Provider<LocalDataSource2>() {
      @Override
      public LocalDataSource2 get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideLocalDataSource2(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideCacheProvider = DoubleCheck.provider(CacheFactory.create(builder.networkModule));
    this.provideRepositoryProvider = DoubleCheck.provider(RepositoryProxyFactory.create(builder.networkModule, provideCacheProvider, provideSettingsStoreProvider));
    this.provideServiceProvider = DoubleCheck.provider(RepositoryFactory.create(builder.networkModule, provideCacheProvider, provideSettingsStoreProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, provideRepositoryProvider, provideServiceProvider));
    this.provideProdRetrofitProvider = DoubleCheck.provider(ProdRetrofitFactory.create(builder.networkModule, provideHttpClientProvider));
    this.provideStageRetrofitProvider = DoubleCheck.provider(DevRetrofitFactory.create(builder.networkModule, provideHttpClientProvider));
    this.provideDevRetrofitProvider = DoubleCheck.provider(StageRetrofitFactory.create(builder.networkModule, provideHttpClientProvider));
    this.provideProdApiProvider = DoubleCheck.provider(StageApiFactory.create(builder.networkModule, provideProdRetrofitProvider, provideCacheProvider));
    this.provideStageApiProvider = DoubleCheck.provider(ProdApiFactory.create(builder.networkModule, provideStageRetrofitProvider, provideCacheProvider));
    this.provideDevApiProvider = DoubleCheck.provider(app.di.ServiceFactory.create(builder.networkModule, provideDevRetrofitProvider, provideCacheProvider));
    this.provideTimezoneHttpClientProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.appModule));
    this.provideTimezoneRetrofitProvider = DoubleCheck.provider(DevClientFactory.create(builder.appModule, provideTimezoneHttpClientProvider));
    this.provideTimezoneApiProvider = DoubleCheck.provider(DevApiFactory.create(builder.appModule, provideTimezoneRetrofitProvider));
    this.provideDataRepositoryProvider = DoubleCheck.provider(new Provider<DataRepository>() {
      @Override
      public DataRepository get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideDataRepository(
            provideSettingsStoreProvider.get(), provideLocalDataSourceProvider.get(), provideProdApiProvider.get(),
            provideStageApiProvider.get(), provideDevApiProvider.get(), provideTimezoneApiProvider.get(),
            provideLocalDataSource2Provider.get(), provideMessageCallbackProvider.get(),
            provideRequestExecutorProvider.get(), provideCacheProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideQuranSourceProvider = DoubleCheck.provider(new Provider<QuranSource>() {
      @Override
      public QuranSource get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideQuranSource(contextProvider.get(),
            provideSettingsStoreProvider.get(), provideMessageCallbackProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideQuranRepositoryProvider = DoubleCheck.provider(ModuleTripleFactory.create(builder.presentationModule, provideSettingsStoreProvider, provideQuranSourceProvider, provideMessageCallbackProvider));
    this.providePlannerSourceProvider = DoubleCheck.provider(DualServiceFactory.create(builder.presentationModule, provideDataRepositoryProvider, provideQuranRepositoryProvider));
    this.provideCountryRepositoryProvider = DoubleCheck.provider(ContextServiceFactory2.create(builder.presentationModule, contextProvider, provideMessageCallbackProvider));
    this.provideLocationSourceProvider = DoubleCheck.provider(ComposeHelperFactory.create(builder.presentationModule, contextProvider, provideReminderStreamProvider, provideReminderStreamProviderProvider, provideCountryRepositoryProvider, provideDataRepositoryProvider));
    this.providePrayerSettingsProvider = DoubleCheck.provider(ContextTripleServiceFactory.create(builder.presentationModule, contextProvider, provideLocationSourceProvider, provideSettingsStoreProvider));
    this.provideSoundSourceProvider = DoubleCheck.provider(ModuleContextTripleFactory.create(builder.presentationModule, contextProvider, provideDataRepositoryProvider, provideSettingsStoreProvider));
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider(new Provider<AnalyticsTracker>() {
      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNull(builder.presentationModule.provideAnalyticsTracker(contextProvider.get(),
            provideSettingsStoreProvider.get(), provideDataRepositoryProvider.get(), provideMessageCallbackProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.provideAnalyticsProvider = DoubleCheck.provider(ModuleAnalyticsFactory.create(builder.presentationModule));
  }

  @Override
  public void inject(SalamApplication arg0) {
    injectSalamApplication(arg0);
  }

  private SalamApplication injectSalamApplication(SalamApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    SalamApplicationMembersInjector.injectDataHandler(instance, provideLocalDataSourceProvider.get());
    SalamApplicationMembersInjector.injectPreferences(instance, provideSettingsStoreProvider.get());
    return instance;
  }

  /** Writes the fields every BaseActivity has, after its own dispatching injector. */
  void injectBaseActivity(BaseActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector);
    BaseActivityInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
    BaseActivityInjector.setNavigator(instance, getIntentNavigator());
    BaseActivityInjector.setAnalytics(instance, provideAnalyticsTrackerProvider.get());
    BaseActivityInjector.setLocaleProvider(instance, provideSettingsStoreProvider.get());
  }

  /** Writes the fields every BaseFragment has, after its own dispatching injector. */
  void injectBaseFragment(BaseFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector);
    PresentationActivityInjector.setNavigator(instance, getIntentNavigator());
    PresentationActivityInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
    PresentationActivityInjector.setAnalytics(instance, provideAnalyticsTrackerProvider.get());
    PresentationActivityInjector.setResourceHelper(instance, getImageLoader());
    PresentationActivityInjector.setLocaleProvider(instance, provideSettingsStoreProvider.get());
  }

  private static final class Builder implements AppComponent.Builder {
    private PresentationModule presentationModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private Application application;

    @Override
    public SalamComponentImpl build() {
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SalamComponentImpl(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

}
