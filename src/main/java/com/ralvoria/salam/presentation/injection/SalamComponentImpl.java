package com.ralvoria.salam.presentation.injection;

import android.app.Application;
import android.content.Context;

import app.core.domain.data.analytics.Analytics;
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

import com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService;
import com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService_MembersInjector;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;
import com.ralvoria.salam.framework.receivers.AlarmReceiverMembersInjector;
import com.ralvoria.salam.framework.services.AlarmSchedulerService;
import com.ralvoria.salam.framework.services.AlarmSchedulerServiceInjector;
import com.ralvoria.salam.framework.services.SyncService;
import com.ralvoria.salam.framework.services.SyncServiceInjector;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.BaseActivityInjector;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.IntentNavigator;
import com.ralvoria.salam.presentation.PresentationActivityInjector;
import com.ralvoria.salam.presentation.SalamApplication;
import com.ralvoria.salam.presentation.SalamApplicationMembersInjector;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.core.injection.AppComponent;
import com.ralvoria.salam.presentation.dua.DuaFragment;
import com.ralvoria.salam.presentation.dua.MainFragmentMembersInjector;
import com.ralvoria.salam.presentation.dua.ProvidesMainPresenterFactory;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment_MembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaPresenterFactory;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaStorageFactory;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.main.MainActivityMembersInjector;
import com.ralvoria.salam.presentation.main.MainInteractor;
import com.ralvoria.salam.presentation.main.MainPresenter;
import com.ralvoria.salam.presentation.main.ProvideMainNavigatorFactory;
import com.ralvoria.salam.presentation.main.ProvideMainPresenterFactory;
import com.ralvoria.salam.presentation.manasik.ManasikFragment;
import com.ralvoria.salam.presentation.manasik.ManasikPresenter;
import com.ralvoria.salam.presentation.manasik.ProvidesSecondaryPresenterFactory;
import com.ralvoria.salam.presentation.manasik.ProvidesSecondaryRepositoryFactory;
import com.ralvoria.salam.presentation.manasik.SecondaryFragmentMembersInjector;
import com.ralvoria.salam.presentation.quran.QuranFragment;
import com.ralvoria.salam.presentation.quran.QuranFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.QuranModule_ProvideNavigatorFactory;
import com.ralvoria.salam.presentation.quran.QuranModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.quran.QuranPresenter;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.juz.JuzModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.quran.juz.JuzModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.quran.planner.PlannerDataSource_Factory;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.planner.PlannerPresenter_Factory;
import com.ralvoria.salam.presentation.quran.surah.SurahDataSourceFactory;
import com.ralvoria.salam.presentation.quran.surah.SurahFragment;
import com.ralvoria.salam.presentation.quran.surah.SurahFragmentMembersInjector;
import com.ralvoria.salam.presentation.quran.surah.SurahPresenterFactory;
import com.ralvoria.salam.presentation.socialdua.InnerFragmentMembersInjector;
import com.ralvoria.salam.presentation.socialdua.ProvidesInnerPresenterFactory;
import com.ralvoria.salam.presentation.socialdua.ProvidesInnerRepositoryFactory;
import com.ralvoria.salam.presentation.socialdua.SocialDuaFragment;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.splash.SplashActivity_MembersInjector;
import com.ralvoria.salam.presentation.splash.SplashInteractor;
import com.ralvoria.salam.presentation.splash.SplashModule_ProvideSplashPresenterFactory;
import com.ralvoria.salam.presentation.splash.SplashModule_ProvideSplashRouterFactory;
import com.ralvoria.salam.presentation.splash.SplashPresenter;
import com.ralvoria.salam.presentation.time.TimeFragment;
import com.ralvoria.salam.presentation.time.TimeFragment_MembersInjector;
import com.ralvoria.salam.presentation.time.TimeModule_ProvideTimePresenterFactory;
import com.ralvoria.salam.presentation.time.TimePresenter;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragmentMembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListModule_ProvideInteractorFactory;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.EventsFragment;
import com.ralvoria.salam.presentation.time.events.EventsFragmentInjector;
import com.ralvoria.salam.presentation.time.events.PresenterFactory;
import com.ralvoria.salam.presentation.time.events.YearsSourceFactory;
import com.ralvoria.salam.presentation.time.events.year.EventYearFragment;
import com.ralvoria.salam.presentation.time.events.year.EventYearFragmentMembersInjector;
import com.ralvoria.salam.presentation.time.events.year.EventYearModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.year.EventYearModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.timeline.TimelineDataSourceProvider_Factory;
import com.ralvoria.salam.presentation.timeline.TimelineFragment;
import com.ralvoria.salam.presentation.timeline.TimelineFragment_MembersInjector;
import com.ralvoria.salam.presentation.timeline.TimelinePresenter_Factory;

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

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AlarmSchedulerServiceSubcomponent.Builder> alarmSchedulerServiceSubcomponentBuilderProvider;

  private Provider<SyncServiceSubcomponent.Builder> syncServiceSubcomponentBuilderProvider;

  private Provider<SalamFirebaseMessagingServiceSubcomponent.Builder> salamFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverSubcomponentBuilderProvider;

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
   * The classes Android creates, each bound to the builder of its subcomponent. A class that comes
   * into the build is bound with one more put(...) line and its inner classes below.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AlarmSchedulerService.class, (Provider) alarmSchedulerServiceSubcomponentBuilderProvider)
        .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
        .put(SalamFirebaseMessagingService.class, (Provider) salamFirebaseMessagingServiceSubcomponentBuilderProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private IntentNavigator getIntentNavigator() {
    return PresentationServiceFactory.provideNonNull(presentationModule);
  }

  private ImageLoader getImageLoader() {
    return Preconditions.checkNotNull(presentationModule.provideImageLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PrayerItemCallback getPrayerItemCallback() {
    return StaticContextServiceFactory.provideService(presentationModule, contextProvider.get(),
        provideSoundSourceProvider.get());
  }

  private NotificationHandler getNotificationHandler() {
    return ContextDualServiceFactory.provideService(presentationModule, contextProvider.get(),
        provideDataRepositoryProvider.get(), provideMessageCallbackProvider.get(),
        provideAnalyticsTrackerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.splashActivitySubcomponentBuilderProvider = new AppSplashActivityBuilderProvider(this);
    this.mainActivitySubcomponentBuilderProvider = new AppMainActivityBuilderProvider(this);
    this.alarmSchedulerServiceSubcomponentBuilderProvider = new AppAlarmSchedulerServiceBuilderProvider(this);
    this.syncServiceSubcomponentBuilderProvider = new AppSyncServiceBuilderProvider(this);
    this.salamFirebaseMessagingServiceSubcomponentBuilderProvider = new AppSalamFirebaseMessagingServiceBuilderProvider(this);
    this.alarmReceiverSubcomponentBuilderProvider = new Provider<AlarmReceiverSubcomponent.Builder>() {
      @Override
      public AlarmReceiverSubcomponent.Builder get() {
        return new AlarmReceiverSubcomponentBuilderImpl();
      }
    };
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
  private void injectBaseActivity(BaseActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector);
    BaseActivityInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
    BaseActivityInjector.setNavigator(instance, getIntentNavigator());
    BaseActivityInjector.setAnalytics(instance, provideAnalyticsTrackerProvider.get());
    BaseActivityInjector.setLocaleProvider(instance, provideSettingsStoreProvider.get());
  }

  /** Writes the fields every BaseFragment has, after its own dispatching injector. */
  private void injectBaseFragment(BaseFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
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

  final class SplashActivitySubcomponentBuilderImpl extends SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final SplashActivity seedInstance;

    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private SplashInteractor getSplashInteractor() {
      return SplashModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(
          provideDataRepositoryProvider.get(), providePrayerSettingsProvider.get(), getPrayerItemCallback(),
          provideSoundSourceProvider.get());
    }

    private SplashPresenter getSplashPresenter() {
      return SplashModule_ProvideSplashRouterFactory.proxyProvideSplashRouter(seedInstance, getSplashInteractor(),
          provideMessageCallbackProvider.get(), provideLocationSourceProvider.get());
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectNavigator(instance, provideLocationSourceProvider.get());
      return instance;
    }
  }

  final class MainActivitySubcomponentBuilderImpl extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MainActivity and the fragments it shows: the four tabs and their pages. The fragments find
   * this subcomponent's injector through the activity.
   */
  final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivity seedInstance;

    private Provider<ContactSubcomponent.Builder> manasikFragmentSubcomponentBuilderProvider;

    private Provider<QuranFragmentSubcomponent.Builder> quranFragmentSubcomponentBuilderProvider;

    private Provider<DuaFragmentSubcomponent.Builder> duaFragmentSubcomponentBuilderProvider;

    private Provider<TimeFragmentSubcomponent.Builder> timeFragmentSubcomponentBuilderProvider;

    private Provider<SurahFragmentSubcomponent.Builder> surahFragmentSubcomponentBuilderProvider;

    private Provider<JuzFragmentSubcomponent.Builder> juzFragmentSubcomponentBuilderProvider;

    private Provider<PlannerSubcomponent.Builder> plannerFragmentSubcomponentBuilderProvider;

    private Provider<MyDuaSubcomponent.Builder> myDuaFragmentSubcomponentBuilderProvider;

    private Provider<SocialDuaFragmentSubcomponent.Builder> socialDuaFragmentSubcomponentBuilderProvider;

    private Provider<PrayersListFragmentSubcomponent.Builder> prayersListFragmentSubcomponentBuilderProvider;

    private Provider<EventsFragmentSubcomponent.Builder> eventsFragmentSubcomponentBuilderProvider;

    private Provider<EventYearFragmentSubcomponent.Builder> eventYearFragmentSubcomponentBuilderProvider;

    private Provider<TimelineFragmentSubcomponent.Builder> timelineFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize();
    }

    /**
     * The application's bindings and the fragments of this activity. A fragment that comes into
     * the build is bound with one more put(...) line and its inner classes below.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .putAll(SalamComponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf())
          .put(ManasikFragment.class, (Provider) manasikFragmentSubcomponentBuilderProvider)
          .put(QuranFragment.class, (Provider) quranFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(TimeFragment.class, (Provider) timeFragmentSubcomponentBuilderProvider)
          .put(SurahFragment.class, (Provider) surahFragmentSubcomponentBuilderProvider)
          .put(JuzFragment.class, (Provider) juzFragmentSubcomponentBuilderProvider)
          .put(PlannerFragment.class, (Provider) plannerFragmentSubcomponentBuilderProvider)
          .put(MyDuaFragment.class, (Provider) myDuaFragmentSubcomponentBuilderProvider)
          .put(SocialDuaFragment.class, (Provider) socialDuaFragmentSubcomponentBuilderProvider)
          .put(PrayersListFragment.class, (Provider) prayersListFragmentSubcomponentBuilderProvider)
          .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentBuilderProvider)
          .put(EventYearFragment.class, (Provider) eventYearFragmentSubcomponentBuilderProvider)
          .put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private MainInteractor getMainInteractor() {
      return ProvideMainPresenterFactory.providePresenter(provideDataRepositoryProvider.get());
    }

    private MainPresenter getMainPresenter() {
      return ProvideMainNavigatorFactory.provideNavigator(seedInstance, provideMessageCallbackProvider.get(),
          getMainInteractor());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.manasikFragmentSubcomponentBuilderProvider = new ContactBuilderProvider(this);
      this.quranFragmentSubcomponentBuilderProvider = new MainQuranFragmentBuilderProvider(this);
      this.duaFragmentSubcomponentBuilderProvider = new EventsSubcomponentDuaFragmentBuilderProvider(this);
      this.timeFragmentSubcomponentBuilderProvider = new MainTimeFragmentBuilderProvider(this);
      this.surahFragmentSubcomponentBuilderProvider = new MainSurahFragmentBuilderProvider(this);
      this.juzFragmentSubcomponentBuilderProvider = new MainJuzFragmentBuilderProvider(this);
      this.plannerFragmentSubcomponentBuilderProvider = new PlannerBuilderProvider(this);
      this.myDuaFragmentSubcomponentBuilderProvider = new MainActivityMyDuaFragmentBuilderProvider(this);
      this.socialDuaFragmentSubcomponentBuilderProvider = new SettingsSubcomponentSocialDuaFragmentBuilderProvider(this);
      this.prayersListFragmentSubcomponentBuilderProvider = new MainActivityPrayersListFragmentBuilderProvider(this);
      this.eventsFragmentSubcomponentBuilderProvider = new MainActivityEventsFragmentBuilderProvider(this);
      this.eventYearFragmentSubcomponentBuilderProvider = new MainActivityEventYearFragmentBuilderProvider(this);
      this.timelineFragmentSubcomponentBuilderProvider = new TimelineFragmentBuilderProvider(this);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      MainActivityMembersInjector.injectNavigator(instance, provideAnalyticsProvider.get());
      MainActivityMembersInjector.injectTracker(instance, getMainPresenter());
      return instance;
    }

    final class ContactBuilder extends ContactSubcomponent.Builder {
      private ManasikFragment seedInstance;

      @Override
      public void seedInstance(ManasikFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ContactSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ManasikFragment.class);
        return new ContactSubcomponentImpl(seedInstance);
      }
    }

    final class ContactSubcomponentImpl implements ContactSubcomponent {
      private final ManasikFragment seedInstance;

      private ContactSubcomponentImpl(ManasikFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      private ManasikPresenter getManasikPresenter() {
        return ProvidesSecondaryPresenterFactory.provideSecondaryPresenter(seedInstance,
            ProvidesSecondaryRepositoryFactory.provideSecondaryRepository(provideDataRepositoryProvider.get()),
            provideMessageCallbackProvider.get());
      }

      @Override
      public void inject(ManasikFragment arg0) {
        injectManasikFragment(arg0);
      }

      private ManasikFragment injectManasikFragment(ManasikFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SecondaryFragmentMembersInjector.injectPresenter(instance, getManasikPresenter());
        SecondaryFragmentMembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    final class QuranFragmentSubcomponentBuilder extends QuranFragmentSubcomponent.Builder {
      private QuranFragment seedInstance;

      @Override
      public void seedInstance(QuranFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public QuranFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QuranFragment.class);
        return new QuranFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class QuranFragmentSubcomponentImpl implements QuranFragmentSubcomponent {
      private final QuranFragment seedInstance;

      private QuranFragmentSubcomponentImpl(QuranFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      private QuranPresenter getQuranPresenter() {
        return QuranModule_ProvidePresenterFactory.providePresenter(seedInstance,
            QuranModule_ProvideNavigatorFactory.provideNavigator(provideQuranRepositoryProvider.get()));
      }

      @Override
      public void inject(QuranFragment arg0) {
        injectQuranFragment(arg0);
      }

      private QuranFragment injectQuranFragment(QuranFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        QuranFragment_MembersInjector.injectPresenter(instance, getQuranPresenter());
        QuranFragment_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    final class DuaFragmentSubcomponentBuilderImpl extends DuaFragmentSubcomponent.Builder {
      private DuaFragment seedInstance;

      @Override
      public void seedInstance(DuaFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DuaFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DuaFragment.class);
        return new DuaFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class DuaFragmentSubcomponentImpl implements DuaFragmentSubcomponent {
      private final DuaFragment seedInstance;

      private DuaFragmentSubcomponentImpl(DuaFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(DuaFragment arg0) {
        injectDuaFragment(arg0);
      }

      private DuaFragment injectDuaFragment(DuaFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MainFragmentMembersInjector.injectPresenter(instance, ProvidesMainPresenterFactory.provideMainPresenter(seedInstance));
        MainFragmentMembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    final class TimeFragmentSubcomponentBuilder extends TimeFragmentSubcomponent.Builder {
      private TimeFragment seedInstance;

      @Override
      public void seedInstance(TimeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public TimeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TimeFragment.class);
        return new TimeFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class TimeFragmentSubcomponentImpl implements TimeFragmentSubcomponent {
      private final TimeFragment seedInstance;

      private TimeFragmentSubcomponentImpl(TimeFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      private TimePresenter getTimePresenter() {
        return TimeModule_ProvideTimePresenterFactory.proxyProvideTimePresenter(seedInstance,
            provideMessageCallbackProvider.get());
      }

      @Override
      public void inject(TimeFragment arg0) {
        injectTimeFragment(arg0);
      }

      private TimeFragment injectTimeFragment(TimeFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        TimeFragment_MembersInjector.injectPresenter(instance, getTimePresenter());
        TimeFragment_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    final class SurahFragmentSubcomponentBuilder extends SurahFragmentSubcomponent.Builder {
      private SurahFragment seedInstance;

      @Override
      public void seedInstance(SurahFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public SurahFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SurahFragment.class);
        return new SurahFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class SurahFragmentSubcomponentImpl implements SurahFragmentSubcomponent {
      private final SurahFragment seedInstance;

      private SurahFragmentSubcomponentImpl(SurahFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(SurahFragment arg0) {
        injectSurahFragment(arg0);
      }

      private SurahFragment injectSurahFragment(SurahFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SurahFragmentMembersInjector.injectPresenter(instance, SurahPresenterFactory.providePresenter(seedInstance,
            SurahDataSourceFactory.provideDataSource(provideQuranRepositoryProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class JuzFragmentSubcomponentBuilder extends JuzFragmentSubcomponent.Builder {
      private JuzFragment seedInstance;

      @Override
      public void seedInstance(JuzFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public JuzFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, JuzFragment.class);
        return new JuzFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class JuzFragmentSubcomponentImpl implements JuzFragmentSubcomponent {
      private final JuzFragment seedInstance;

      private JuzFragmentSubcomponentImpl(JuzFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(JuzFragment arg0) {
        injectJuzFragment(arg0);
      }

      private JuzFragment injectJuzFragment(JuzFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        JuzFragment_MembersInjector.injectPresenter(instance, JuzModule_ProvidePresenterFactory.providePresenter(seedInstance,
            JuzModule_ProvideDataSourceFactory.provideDataSource(provideQuranRepositoryProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class PlannerBuilder extends PlannerSubcomponent.Builder {
      private PlannerFragment seedInstance;

      @Override
      public void seedInstance(PlannerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PlannerSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PlannerFragment.class);
        return new PlannerSubcomponentImpl(seedInstance);
      }
    }

    final class PlannerSubcomponentImpl implements PlannerSubcomponent {
      private final PlannerFragment seedInstance;

      private PlannerSubcomponentImpl(PlannerFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(PlannerFragment arg0) {
        injectPlannerFragment(arg0);
      }

      private PlannerFragment injectPlannerFragment(PlannerFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PlannerFragment_MembersInjector.injectPresenter(instance, PlannerPresenter_Factory.providePresenter(seedInstance,
            PlannerDataSource_Factory.provideDataSource(providePlannerSourceProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class MyDuaSubcomponentBuilderImpl extends MyDuaSubcomponent.Builder {
      private MyDuaFragment seedInstance;

      @Override
      public void seedInstance(MyDuaFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MyDuaSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyDuaFragment.class);
        return new MyDuaSubcomponentImpl(seedInstance);
      }
    }

    final class MyDuaSubcomponentImpl implements MyDuaSubcomponent {
      private final MyDuaFragment seedInstance;

      private MyDuaSubcomponentImpl(MyDuaFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(MyDuaFragment arg0) {
        injectMyDuaFragment(arg0);
      }

      private MyDuaFragment injectMyDuaFragment(MyDuaFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MyDuaFragment_MembersInjector.injectPresenter(instance, MyDuaPresenterFactory.provideMyDuaPresenter(seedInstance,
            MyDuaStorageFactory.provideMyDuaStorage(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class SocialDuaFragmentSubcomponentBuilderImpl extends SocialDuaFragmentSubcomponent.Builder {
      private SocialDuaFragment seedInstance;

      @Override
      public void seedInstance(SocialDuaFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public SocialDuaFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SocialDuaFragment.class);
        return new SocialDuaFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class SocialDuaFragmentSubcomponentImpl implements SocialDuaFragmentSubcomponent {
      private final SocialDuaFragment seedInstance;

      private SocialDuaFragmentSubcomponentImpl(SocialDuaFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(SocialDuaFragment arg0) {
        injectSocialDuaFragment(arg0);
      }

      private SocialDuaFragment injectSocialDuaFragment(SocialDuaFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InnerFragmentMembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        InnerFragmentMembersInjector.injectPresenter(instance, ProvidesInnerPresenterFactory.provideInnerPresenter(seedInstance,
            ProvidesInnerRepositoryFactory.provideInnerRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class PrayersListFragmentSubcomponentBuilderImpl extends PrayersListFragmentSubcomponent.Builder {
      private PrayersListFragment seedInstance;

      @Override
      public void seedInstance(PrayersListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PrayersListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PrayersListFragment.class);
        return new PrayersListFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class PrayersListFragmentSubcomponentImpl implements PrayersListFragmentSubcomponent {
      private final PrayersListFragment seedInstance;

      private PrayersListFragmentSubcomponentImpl(PrayersListFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(PrayersListFragment arg0) {
        injectPrayersListFragment(arg0);
      }

      private PrayersListFragment injectPrayersListFragment(PrayersListFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PrayersListFragmentMembersInjector.injectMembers(instance, PrayersListModule_ProvidePresenterFactory.providePresenter(seedInstance,
            PrayersListModule_ProvideInteractorFactory.provideInteractor(providePrayerSettingsProvider.get(), provideLocationSourceProvider.get(),
                provideSoundSourceProvider.get(), provideDataRepositoryProvider.get(), getPrayerItemCallback()),
            provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class EventsFragmentSubcomponentBuilderImpl extends EventsFragmentSubcomponent.Builder {
      private EventsFragment seedInstance;

      @Override
      public void seedInstance(EventsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public EventsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EventsFragment.class);
        return new EventsFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class EventsFragmentSubcomponentImpl implements EventsFragmentSubcomponent {
      private final EventsFragment seedInstance;

      private EventsFragmentSubcomponentImpl(EventsFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(EventsFragment arg0) {
        injectEventsFragment(arg0);
      }

      private EventsFragment injectEventsFragment(EventsFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EventsFragmentInjector.injectPresenter(instance, PresenterFactory.providePresenter(seedInstance,
            YearsSourceFactory.provideYearsSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class EventYearFragmentSubcomponentBuilderImpl extends EventYearFragmentSubcomponent.Builder {
      private EventYearFragment seedInstance;

      @Override
      public void seedInstance(EventYearFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public EventYearFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EventYearFragment.class);
        return new EventYearFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class EventYearFragmentSubcomponentImpl implements EventYearFragmentSubcomponent {
      private final EventYearFragment seedInstance;

      private EventYearFragmentSubcomponentImpl(EventYearFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(EventYearFragment arg0) {
        injectEventYearFragment(arg0);
      }

      private EventYearFragment injectEventYearFragment(EventYearFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EventYearFragmentMembersInjector.injectPresenter(instance, EventYearModule_ProvidePresenterFactory.providePresenter(seedInstance,
            EventYearModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
        return instance;
      }
    }

    final class TimelineFragmentBuilder extends TimelineFragmentSubcomponent.Builder {
      private TimelineFragment seedInstance;

      @Override
      public void seedInstance(TimelineFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public TimelineFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TimelineFragment.class);
        return new TimelineFragmentSubcomponentImpl(seedInstance);
      }
    }

    final class TimelineFragmentSubcomponentImpl implements TimelineFragmentSubcomponent {
      private final TimelineFragment seedInstance;

      private TimelineFragmentSubcomponentImpl(TimelineFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(TimelineFragment arg0) {
        injectTimelineFragment(arg0);
      }

      private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
        injectBaseFragment(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        TimelineFragment_MembersInjector.injectPresenter(instance, TimelinePresenter_Factory.providePresenter(seedInstance,
            TimelineDataSourceProvider_Factory.provideDataSource(provideDataRepositoryProvider.get())));
        TimelineFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }
  }

  final class AlarmSchedulerServiceSubcomponentBuilderImpl extends AlarmSchedulerServiceSubcomponent.Builder {
    private AlarmSchedulerService seedInstance;

    @Override
    public void seedInstance(AlarmSchedulerService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AlarmSchedulerServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AlarmSchedulerService.class);
      return new AlarmSchedulerServiceSubcomponentImpl(seedInstance);
    }
  }

  final class AlarmSchedulerServiceSubcomponentImpl implements AlarmSchedulerServiceSubcomponent {
    private AlarmSchedulerServiceSubcomponentImpl(AlarmSchedulerService seedInstance) {
    }

    @Override
    public void inject(AlarmSchedulerService arg0) {
      injectAlarmSchedulerService(arg0);
    }

    private AlarmSchedulerService injectAlarmSchedulerService(AlarmSchedulerService instance) {
      AlarmSchedulerServiceInjector.setSettings(instance, providePrayerSettingsProvider.get());
      AlarmSchedulerServiceInjector.setPrayerRepository(instance, provideDataRepositoryProvider.get());
      AlarmSchedulerServiceInjector.setSoundProvider(instance, provideSoundSourceProvider.get());
      AlarmSchedulerServiceInjector.setAlarmScheduler(instance, getPrayerItemCallback());
      AlarmSchedulerServiceInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
      return instance;
    }
  }

  final class SyncServiceSubcomponentBuilderImpl extends SyncServiceSubcomponent.Builder {
    private SyncService seedInstance;

    @Override
    public void seedInstance(SyncService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SyncServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SyncService.class);
      return new SyncServiceSubcomponentImpl(seedInstance);
    }
  }

  final class SyncServiceSubcomponentImpl implements SyncServiceSubcomponent {
    private SyncServiceSubcomponentImpl(SyncService seedInstance) {
    }

    @Override
    public void inject(SyncService arg0) {
      injectSyncService(arg0);
    }

    private SyncService injectSyncService(SyncService instance) {
      SyncServiceInjector.setPrayerRepository(instance, provideDataRepositoryProvider.get());
      SyncServiceInjector.setErrorReporter(instance, provideMessageCallbackProvider.get());
      return instance;
    }
  }

  final class SalamFirebaseMessagingServiceSubcomponentBuilderImpl extends SalamFirebaseMessagingServiceSubcomponent.Builder {
    private SalamFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(SalamFirebaseMessagingService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SalamFirebaseMessagingServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SalamFirebaseMessagingService.class);
      return new SalamFirebaseMessagingServiceSubcomponentImpl(seedInstance);
    }
  }

  final class SalamFirebaseMessagingServiceSubcomponentImpl implements SalamFirebaseMessagingServiceSubcomponent {
    private SalamFirebaseMessagingServiceSubcomponentImpl(SalamFirebaseMessagingService seedInstance) {
    }

    @Override
    public void inject(SalamFirebaseMessagingService arg0) {
      injectSalamFirebaseMessagingService(arg0);
    }

    private SalamFirebaseMessagingService injectSalamFirebaseMessagingService(SalamFirebaseMessagingService instance) {
      SalamFirebaseMessagingService_MembersInjector.injectUserRepository(instance, provideDataRepositoryProvider.get());
      SalamFirebaseMessagingService_MembersInjector.injectLogger(instance, provideMessageCallbackProvider.get());
      SalamFirebaseMessagingService_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
      SalamFirebaseMessagingService_MembersInjector.injectNotificationHandler(instance, getNotificationHandler());
      return instance;
    }
  }

  final class AlarmReceiverSubcomponentBuilderImpl extends AlarmReceiverSubcomponent.Builder {
    private AlarmReceiver seedInstance;

    @Override
    public void seedInstance(AlarmReceiver arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AlarmReceiverSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AlarmReceiver.class);
      return new AlarmReceiverSubcomponentImpl(seedInstance);
    }
  }

  final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
    private AlarmReceiverSubcomponentImpl(AlarmReceiver seedInstance) {
    }

    @Override
    public void inject(AlarmReceiver arg0) {
      injectAlarmReceiver(arg0);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiverMembersInjector.injectLanguageManager(instance, provideSettingsStoreProvider.get());
      AlarmReceiverMembersInjector.injectLocationProvider(instance, provideDataRepositoryProvider.get());
      AlarmReceiverMembersInjector.injectErrorLogger(instance, provideMessageCallbackProvider.get());
      return instance;
    }
  }
}
