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
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;
import com.ralvoria.salam.presentation.core.injection.AppComponent;
import com.ralvoria.salam.presentation.dua.DuaFragment;
import com.ralvoria.salam.presentation.dua.MainFragmentMembersInjector;
import com.ralvoria.salam.presentation.dua.ProvidesMainPresenterFactory;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivityMembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaPresenterModule_Factory;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment_MembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivityMembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListPresenterFactory2;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment_MembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaPresenterFactory;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaStorageFactory;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity_MembersInjector;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity_MembersInjector;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity_MembersInjector;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.favorites.FavoritesFragment;
import com.ralvoria.salam.presentation.favorites.FavoritesFragmentMembersInjector;
import com.ralvoria.salam.presentation.favorites.FavoritesModule_ProvideInteractorFactory;
import com.ralvoria.salam.presentation.favorites.FavoritesModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.live.LiveStreamingActivity;
import com.ralvoria.salam.presentation.live.LiveStreamingActivity_MembersInjector;
import com.ralvoria.salam.presentation.live.LiveStreamingModule_ProvideLiveStreamingPresenterFactory;
import com.ralvoria.salam.presentation.live.LiveStreamingModule_ProvideLiveStreamingServiceFactory;
import com.ralvoria.salam.presentation.login.LoginActivity;
import com.ralvoria.salam.presentation.login.LoginActivity_MembersInjector;
import com.ralvoria.salam.presentation.login.LoginModule_ProvideLoginDataSourceFactory;
import com.ralvoria.salam.presentation.login.LoginModule_ProvideLoginPresenterFactory;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity_MembersInjector;
import com.ralvoria.salam.presentation.login.registration.RegistrationModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.login.registration.RegistrationModule_ProvideRegistrationServiceFactory;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationApiProvider;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationPresenterProvider;
import com.ralvoria.salam.presentation.login.verification.PresenterMembersInjector;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.main.MainActivityMembersInjector;
import com.ralvoria.salam.presentation.main.ProvideMainNavigatorFactory;
import com.ralvoria.salam.presentation.main.ProvideMainPresenterFactory;
import com.ralvoria.salam.presentation.manasik.ManasikFragment;
import com.ralvoria.salam.presentation.manasik.ProvidesSecondaryPresenterFactory;
import com.ralvoria.salam.presentation.manasik.ProvidesSecondaryRepositoryFactory;
import com.ralvoria.salam.presentation.manasik.SecondaryFragmentMembersInjector;
import com.ralvoria.salam.presentation.map.MapActivity;
import com.ralvoria.salam.presentation.map.MapActivityMembersInjector;
import com.ralvoria.salam.presentation.map.ProvideMapPresenterFactory;
import com.ralvoria.salam.presentation.map.ProvideMapViewFactory;
import com.ralvoria.salam.presentation.map.details.LocationDetailsActivity;
import com.ralvoria.salam.presentation.map.details.LocationDetailsActivityMembersInjector;
import com.ralvoria.salam.presentation.map.details.ProvideLocationDetailsDepsFactory;
import com.ralvoria.salam.presentation.map.details.ProvideLocationDetailsPresenterFactory;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivityMembersInjector;
import com.ralvoria.salam.presentation.notifications.action.ProvideNotificationActionDepsFactory;
import com.ralvoria.salam.presentation.notifications.action.ProvideNotificationActionPresenterFactory;
import com.ralvoria.salam.presentation.profile.EditProfileActivity;
import com.ralvoria.salam.presentation.profile.EditProfileActivity_MembersInjector;
import com.ralvoria.salam.presentation.profile.ProfileModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.profile.ProfileModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivityMembersInjector;
import com.ralvoria.salam.presentation.profile.changeCredentials.ProvideChangeCredentialsPresenterFactory;
import com.ralvoria.salam.presentation.profile.changeCredentials.ProvideCredentialsRepositoryFactory;
import com.ralvoria.salam.presentation.quran.QuranFragment;
import com.ralvoria.salam.presentation.quran.QuranFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.QuranModule_ProvideNavigatorFactory;
import com.ralvoria.salam.presentation.quran.QuranModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.juz.JuzModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.quran.juz.JuzModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.quran.planner.PlannerDataSource_Factory;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.planner.PlannerPresenter_Factory;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity_MembersInjector;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanModule_ProvidePlanDataSourceFactory;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderMembersInjector;
import com.ralvoria.salam.presentation.quran.reader.ReaderInteractorFactory;
import com.ralvoria.salam.presentation.quran.reader.ReaderPresenterFactory;
import com.ralvoria.salam.presentation.quran.surah.SurahDataSourceFactory;
import com.ralvoria.salam.presentation.quran.surah.SurahFragment;
import com.ralvoria.salam.presentation.quran.surah.SurahFragmentMembersInjector;
import com.ralvoria.salam.presentation.quran.surah.SurahPresenterFactory;
import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivityMembersInjector;
import com.ralvoria.salam.presentation.settings.SettingsPresenterFactory;
import com.ralvoria.salam.presentation.settings.SettingsRouterFactory;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivityMembersInjector;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsPresenterFactory;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsRouterFactory;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity_MembersInjector;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragmentModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragmentModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentModule_ProvideModelFactory;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsModule_ProvideModelFactory;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.locationSettings.LocationRepositoryProvider;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity_MembersInjector;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationPresenterProvider;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragmentMembersInjector;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsModule_ProvideControllerFactory;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragmentMembersInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationModel_Factory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationPresenter_Factory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.AsrCalculationFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.CalculatorProvidesFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.PresenterProvidesFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.ViewInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragmentInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimePresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeStoreFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragmentInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentPresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentStoreFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.ConventionsFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.ConventionsInteractorFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.ConventionsPresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment;
import com.ralvoria.salam.presentation.socialdua.InnerFragmentMembersInjector;
import com.ralvoria.salam.presentation.socialdua.ProvidesInnerPresenterFactory;
import com.ralvoria.salam.presentation.socialdua.ProvidesInnerRepositoryFactory;
import com.ralvoria.salam.presentation.socialdua.SocialDuaFragment;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.splash.SplashActivity_MembersInjector;
import com.ralvoria.salam.presentation.splash.SplashModule_ProvideSplashPresenterFactory;
import com.ralvoria.salam.presentation.splash.SplashModule_ProvideSplashRouterFactory;
import com.ralvoria.salam.presentation.time.TimeFragment;
import com.ralvoria.salam.presentation.time.TimeFragment_MembersInjector;
import com.ralvoria.salam.presentation.time.TimeModule_ProvideTimePresenterFactory;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivityInjector;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.ProvideSoundDataSourceFactory;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivityMembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragmentMembersInjector;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListModule_ProvideInteractorFactory;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.EventsFragment;
import com.ralvoria.salam.presentation.time.events.EventsFragmentInjector;
import com.ralvoria.salam.presentation.time.events.YearsSourceFactory;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity_MembersInjector;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivityMembersInjector;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsPresenterFactory;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsRepositoryFactory;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsMembersInjector;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsPresenterFactory;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsRepositoryFactory;
import com.ralvoria.salam.presentation.time.events.year.EventYearFragment;
import com.ralvoria.salam.presentation.time.events.year.EventYearFragmentMembersInjector;
import com.ralvoria.salam.presentation.time.events.year.EventYearModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.year.EventYearModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.time.factory.DownloaderProvider;
import com.ralvoria.salam.presentation.time.factory.RingtoneAdapterInjector;
import com.ralvoria.salam.presentation.time.factory.SelectionListenerProvider;
import com.ralvoria.salam.presentation.time.factory.TimeFragment2;
import com.ralvoria.salam.presentation.timeline.TimelineDataSourceProvider_Factory;
import com.ralvoria.salam.presentation.timeline.TimelineFragment;
import com.ralvoria.salam.presentation.timeline.TimelineFragment_MembersInjector;
import com.ralvoria.salam.presentation.timeline.TimelinePresenter_Factory;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivityMembersInjector;
import com.ralvoria.salam.presentation.timeline.dua.DuaRepositoryFactory;
import com.ralvoria.salam.presentation.timeline.duaList.DuaListActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity_MembersInjector;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.timeline.sai.SaiActivity;
import com.ralvoria.salam.presentation.timeline.sai.SaiActivityInjector;
import com.ralvoria.salam.presentation.timeline.sai.SaiDataSourceFactory;
import com.ralvoria.salam.presentation.timeline.sai.SaiPresenterFactory;
import com.ralvoria.salam.presentation.timeline.section.SectionActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionMembersInjector;
import com.ralvoria.salam.presentation.timeline.section.SectionModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.timeline.section.SectionModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivityMembersInjector;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.topics.TopicsFragment;
import com.ralvoria.salam.presentation.topics.TopicsFragmentInjector;
import com.ralvoria.salam.presentation.topics.TopicsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsDataSource_Factory;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsPresenter_Factory;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivityInjector;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivityInjector;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity_MembersInjector;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentModule_ProvideRepositoryFactory;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsDataSourceFactory;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment_MembersInjector;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsPresenterFactory;
import com.ralvoria.salam.presentation.topics.news.NewsFragment;
import com.ralvoria.salam.presentation.topics.news.NewsFragment_MembersInjector;
import com.ralvoria.salam.presentation.topics.news.NewsPresenterFactory;
import com.ralvoria.salam.presentation.topics.news.NewsRepositoryFactory;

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

  private Provider<ContactSubcomponent.Builder> manasikFragmentSubcomponentBuilderProvider;

  private Provider<TimelineFragmentSubcomponent.Builder> timelineFragmentSubcomponentBuilderProvider;

  private Provider<QuranFragmentSubcomponent.Builder> quranFragmentSubcomponentBuilderProvider;

  private Provider<SurahFragmentSubcomponent.Builder> surahFragmentSubcomponentBuilderProvider;

  private Provider<JuzFragmentSubcomponent.Builder> juzFragmentSubcomponentBuilderProvider;

  private Provider<PlannerSubcomponent.Builder> plannerFragmentSubcomponentBuilderProvider;

  private Provider<DuaFragmentSubcomponent.Builder> duaFragmentSubcomponentBuilderProvider;

  private Provider<MyDuaSubcomponent.Builder> myDuaFragmentSubcomponentBuilderProvider;

  private Provider<SocialDuaFragmentSubcomponent.Builder> socialDuaFragmentSubcomponentBuilderProvider;

  private Provider<TimeFragmentSubcomponent.Builder> timeFragmentSubcomponentBuilderProvider;

  private Provider<TimeFragment2Subcomponent.Builder> timeFragment2SubcomponentBuilderProvider;

  private Provider<PrayersListFragmentSubcomponent.Builder> prayersListFragmentSubcomponentBuilderProvider;

  private Provider<EventsFragmentSubcomponent.Builder> eventsFragmentSubcomponentBuilderProvider;

  private Provider<EventYearFragmentSubcomponent.Builder> eventYearFragmentSubcomponentBuilderProvider;

  private Provider<AlarmSchedulerServiceSubcomponent.Builder> alarmSchedulerServiceSubcomponentBuilderProvider;

  private Provider<SyncServiceSubcomponent.Builder> syncServiceSubcomponentBuilderProvider;

  private Provider<SalamFirebaseMessagingServiceSubcomponent.Builder> salamFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverSubcomponentBuilderProvider;

  private Provider<QuranScreenActivitySubcomponent.Builder> quranScreenActivitySubcomponentBuilderProvider;

  private Provider<DuaListSubcomponent.Builder> duaListActivitySubcomponentBuilderProvider;

  private Provider<EditProfileSubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<ChangeCredentialsSubcomponent.Builder> changeCredentialsActivitySubcomponentBuilderProvider;

  private Provider<ComposeCommentSubcomponent.Builder> composeCommentActivitySubcomponentBuilderProvider;

  private Provider<NewsCommentsActivitySubcomponent.Builder> newsCommentsActivitySubcomponentBuilderProvider;

  private Provider<NewsWebViewActivitySubcomponent.Builder> newsWebViewActivitySubcomponentBuilderProvider;

  private Provider<SaiSubcomponent.SaiActivitySubcomponentBuilder> saiActivitySubcomponentBuilderProvider;

  private Provider<InfoListActivitySubcomponent.Builder> infoListActivitySubcomponentBuilderProvider;

  private Provider<DuaSubcomponent.Builder> duaActivitySubcomponentBuilderProvider;

  private Provider<SectionActivitySubcomponent.Builder> sectionActivitySubcomponentBuilderProvider;

  private Provider<TawafActivitySubcomponent.Builder> tawafActivitySubcomponentBuilderProvider;

  private Provider<NotificationActionActivitySubcomponent.Builder> notificationActionActivitySubcomponentBuilderProvider;

  private Provider<ComposeMyDuaSubcomponent.Builder> composeMyDuaActivitySubcomponentBuilderProvider;

  private Provider<ComposeMyDuaFragmentSubcomponent.Builder> composeMyDuaFragmentSubcomponentBuilderProvider;

  private Provider<MyDuaListActivitySubcomponent.Builder> myDuaListActivitySubcomponentBuilderProvider;

  private Provider<ShareSocialDuaInvitationSubcomponent.Builder> shareSocialDuaInvitationActivitySubcomponentBuilderProvider;

  private Provider<CreateSocialDuaInvitationSubcomponent.Builder> createSocialDuaInvitationActivitySubcomponentBuilderProvider;

  private Provider<SocialDuaDetailsSubcomponent.Builder> socialDuaDetailsActivitySubcomponentBuilderProvider;

  private Provider<ApproveCommentsSubcomponent.Builder> approveCommentsActivitySubcomponentBuilderProvider;

  private Provider<ManualLocationActivitySubcomponent.ManualLocationActivitySubcomponentBuilder> manualLocationActivitySubcomponentBuilderProvider;

  private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentSubcomponentBuilderProvider;

  private Provider<LanguageSettingsFragmentSubcomponent.Builder> languageSettingsFragmentSubcomponentBuilderProvider;

  private Provider<HijriDateAdjustmentFragmentSubcomponent.Builder> hijriDateAdjustmentFragmentSubcomponentBuilderProvider;

  private Provider<PrayerTimeCalculationSubcomponent.Builder> prayerTimeCalculationFragmentSubcomponentBuilderProvider;

  private Provider<PrayerTimeConventionsSubcomponent.Builder> prayerTimeConventionsFragmentSubcomponentBuilderProvider;

  private Provider<AsrCalculationFragmentSubcomponent.Builder> asrCalculationFragmentSubcomponentBuilderProvider;

  private Provider<ManualPrayerCorrectionSubcomponent.Builder> manualPrayerCorrectionFragmentSubcomponentBuilderProvider;

  private Provider<DaylightSavingTimeFragmentSubcomponent.Builder> daylightSavingTimeFragmentSubcomponentBuilderProvider;

  private Provider<LatitudeAdjustmentFragmentSubcomponent.Builder> latitudeAdjustmentFragmentSubcomponentBuilderProvider;

  private Provider<FeedbackScreenActivitySubcomponent.Builder> feedbackScreenActivitySubcomponentBuilderProvider;

  private Provider<FeedBackFragmentSubcomponent.Builder> feedBackFragmentSubcomponentBuilderProvider;

  private Provider<MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;

  private Provider<LocationDetailsActivitySubcomponent.Builder> locationDetailsActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<RegistrationSubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

  private Provider<EmailVerificationSubcomponent.Builder> emailVerificationActivitySubcomponentBuilderProvider;

  private Provider<PrayersSubcomponent.Builder> prayersActivitySubcomponentBuilderProvider;

  private Provider<PrayerNotificationsSubcomponent.Builder> prayerNotificationsActivitySubcomponentBuilderProvider;

  private Provider<EventDetailsSubcomponent.Builder> eventDetailsActivitySubcomponentBuilderProvider;

  private Provider<EventAlertsSubcomponent.Builder> eventAlertsActivitySubcomponentBuilderProvider;

  private Provider<EventNotificationsActivitySubcomponent.Builder> eventNotificationsActivitySubcomponentBuilderProvider;

  private Provider<TodaysPlanActivitySubcomponent.Builder> todaysPlanActivitySubcomponentBuilderProvider;

  private Provider<QuranReaderSubcomponent.Builder> quranReaderActivitySubcomponentBuilderProvider;

  private Provider<LiveStreamingActivitySubcomponent.Builder> liveStreamingActivitySubcomponentBuilderProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  private Provider<TopicsFragmentSubcomponent.Builder> topicsFragmentSubcomponentBuilderProvider;

  private Provider<NewsSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

  private Provider<FavoriteTopicsFragmentSubcomponent.Builder> favoriteTopicsFragmentSubcomponentBuilderProvider;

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
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(70)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ManasikFragment.class, (Provider) manasikFragmentSubcomponentBuilderProvider)
        .put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentBuilderProvider)
        .put(QuranFragment.class, (Provider) quranFragmentSubcomponentBuilderProvider)
        .put(SurahFragment.class, (Provider) surahFragmentSubcomponentBuilderProvider)
        .put(JuzFragment.class, (Provider) juzFragmentSubcomponentBuilderProvider)
        .put(PlannerFragment.class, (Provider) plannerFragmentSubcomponentBuilderProvider)
        .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
        .put(MyDuaFragment.class, (Provider) myDuaFragmentSubcomponentBuilderProvider)
        .put(SocialDuaFragment.class, (Provider) socialDuaFragmentSubcomponentBuilderProvider)
        .put(TimeFragment.class, (Provider) timeFragmentSubcomponentBuilderProvider)
        .put(TimeFragment2.class, (Provider) timeFragment2SubcomponentBuilderProvider)
        .put(PrayersListFragment.class, (Provider) prayersListFragmentSubcomponentBuilderProvider)
        .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentBuilderProvider)
        .put(EventYearFragment.class, (Provider) eventYearFragmentSubcomponentBuilderProvider)
        .put(AlarmSchedulerService.class, (Provider) alarmSchedulerServiceSubcomponentBuilderProvider)
        .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
        .put(SalamFirebaseMessagingService.class, (Provider) salamFirebaseMessagingServiceSubcomponentBuilderProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentBuilderProvider)
        .put(QuranScreenActivity.class, (Provider) quranScreenActivitySubcomponentBuilderProvider)
        .put(DuaListActivity.class, (Provider) duaListActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(ChangeCredentialsActivity.class, (Provider) changeCredentialsActivitySubcomponentBuilderProvider)
        .put(ComposeCommentActivity.class, (Provider) composeCommentActivitySubcomponentBuilderProvider)
        .put(NewsCommentsActivity.class, (Provider) newsCommentsActivitySubcomponentBuilderProvider)
        .put(NewsWebViewActivity.class, (Provider) newsWebViewActivitySubcomponentBuilderProvider)
        .put(SaiActivity.class, (Provider) saiActivitySubcomponentBuilderProvider)
        .put(InfoListActivity.class, (Provider) infoListActivitySubcomponentBuilderProvider)
        .put(DuaActivity.class, (Provider) duaActivitySubcomponentBuilderProvider)
        .put(SectionActivity.class, (Provider) sectionActivitySubcomponentBuilderProvider)
        .put(TawafActivity.class, (Provider) tawafActivitySubcomponentBuilderProvider)
        .put(NotificationActionActivity.class, (Provider) notificationActionActivitySubcomponentBuilderProvider)
        .put(ComposeMyDuaActivity.class, (Provider) composeMyDuaActivitySubcomponentBuilderProvider)
        .put(ComposeMyDuaFragment.class, (Provider) composeMyDuaFragmentSubcomponentBuilderProvider)
        .put(MyDuaListActivity.class, (Provider) myDuaListActivitySubcomponentBuilderProvider)
        .put(ShareSocialDuaInvitationActivity.class, (Provider) shareSocialDuaInvitationActivitySubcomponentBuilderProvider)
        .put(CreateSocialDuaInvitationActivity.class, (Provider) createSocialDuaInvitationActivitySubcomponentBuilderProvider)
        .put(SocialDuaDetailsActivity.class, (Provider) socialDuaDetailsActivitySubcomponentBuilderProvider)
        .put(ApproveCommentsActivity.class, (Provider) approveCommentsActivitySubcomponentBuilderProvider)
        .put(ManualLocationActivity.class, (Provider) manualLocationActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(MainSettingsFragment.class, (Provider) mainSettingsFragmentSubcomponentBuilderProvider)
        .put(LanguageSettingsFragment.class, (Provider) languageSettingsFragmentSubcomponentBuilderProvider)
        .put(HijriDateAdjustmentFragment.class, (Provider) hijriDateAdjustmentFragmentSubcomponentBuilderProvider)
        .put(PrayerTimeCalculationFragment.class, (Provider) prayerTimeCalculationFragmentSubcomponentBuilderProvider)
        .put(PrayerTimeConventionsFragment.class, (Provider) prayerTimeConventionsFragmentSubcomponentBuilderProvider)
        .put(AsrCalculationFragment.class, (Provider) asrCalculationFragmentSubcomponentBuilderProvider)
        .put(ManualPrayerCorrectionFragment.class, (Provider) manualPrayerCorrectionFragmentSubcomponentBuilderProvider)
        .put(DaylightSavingTimeFragment.class, (Provider) daylightSavingTimeFragmentSubcomponentBuilderProvider)
        .put(LatitudeAdjustmentFragment.class, (Provider) latitudeAdjustmentFragmentSubcomponentBuilderProvider)
        .put(FeedbackScreenActivity.class, (Provider) feedbackScreenActivitySubcomponentBuilderProvider)
        .put(FeedBackFragment.class, (Provider) feedBackFragmentSubcomponentBuilderProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentBuilderProvider)
        .put(LocationDetailsActivity.class, (Provider) locationDetailsActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentBuilderProvider)
        .put(EmailVerificationActivity.class, (Provider) emailVerificationActivitySubcomponentBuilderProvider)
        .put(PrayersActivity.class, (Provider) prayersActivitySubcomponentBuilderProvider)
        .put(PrayerNotificationsActivity.class, (Provider) prayerNotificationsActivitySubcomponentBuilderProvider)
        .put(EventDetailsActivity.class, (Provider) eventDetailsActivitySubcomponentBuilderProvider)
        .put(EventAlertsActivity.class, (Provider) eventAlertsActivitySubcomponentBuilderProvider)
        .put(EventNotificationsActivity.class, (Provider) eventNotificationsActivitySubcomponentBuilderProvider)
        .put(TodaysPlanActivity.class, (Provider) todaysPlanActivitySubcomponentBuilderProvider)
        .put(QuranReaderActivity.class, (Provider) quranReaderActivitySubcomponentBuilderProvider)
        .put(LiveStreamingActivity.class, (Provider) liveStreamingActivitySubcomponentBuilderProvider)
        .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
        .put(TopicsFragment.class, (Provider) topicsFragmentSubcomponentBuilderProvider)
        .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
        .put(FavoriteTopicsFragment.class, (Provider) favoriteTopicsFragmentSubcomponentBuilderProvider)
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

  private LanguageHelper getLanguageHelper() {
    return InfoUtilsFactory.provide(presentationModule, contextProvider.get());
  }

  private ReaderStyleOptions getReaderStyleOptions() {
    return ModuleContextPairFactory.provideChecked(presentationModule, contextProvider.get(),
        provideMessageCallbackProvider.get());
  }

  private EventSettingsCallback getEventSettingsCallback() {
    return Preconditions.checkNotNull(presentationModule.provideEventSettingsCallback(contextProvider.get(),
        provideSoundSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.splashActivitySubcomponentBuilderProvider = new AppSplashActivityBuilderProvider(this);
    this.mainActivitySubcomponentBuilderProvider = new AppMainActivityBuilderProvider(this);
    this.manasikFragmentSubcomponentBuilderProvider = new ContactBuilderProvider(this);
    this.timelineFragmentSubcomponentBuilderProvider = new TimelineFragmentBuilderProvider(this);
    this.quranFragmentSubcomponentBuilderProvider = new MainQuranFragmentBuilderProvider(this);
    this.surahFragmentSubcomponentBuilderProvider = new MainSurahFragmentBuilderProvider(this);
    this.juzFragmentSubcomponentBuilderProvider = new MainJuzFragmentBuilderProvider(this);
    this.plannerFragmentSubcomponentBuilderProvider = new PlannerBuilderProvider(this);
    this.duaFragmentSubcomponentBuilderProvider = new EventsSubcomponentDuaFragmentBuilderProvider(this);
    this.myDuaFragmentSubcomponentBuilderProvider = new MainActivityMyDuaFragmentBuilderProvider(this);
    this.socialDuaFragmentSubcomponentBuilderProvider = new SettingsSubcomponentSocialDuaFragmentBuilderProvider(this);
    this.timeFragmentSubcomponentBuilderProvider = new MainTimeFragmentBuilderProvider(this);
    this.timeFragment2SubcomponentBuilderProvider = new Provider<TimeFragment2Subcomponent.Builder>() {
      @Override
      public TimeFragment2Subcomponent.Builder get() {
        return new TimeFragment2SubcomponentBuilderImpl();
      }
    };
    this.prayersListFragmentSubcomponentBuilderProvider = new MainActivityPrayersListFragmentBuilderProvider(this);
    this.eventsFragmentSubcomponentBuilderProvider = new MainActivityEventsFragmentBuilderProvider(this);
    this.eventYearFragmentSubcomponentBuilderProvider = new MainActivityEventYearFragmentBuilderProvider(this);
    this.alarmSchedulerServiceSubcomponentBuilderProvider = new AppAlarmSchedulerServiceBuilderProvider(this);
    this.syncServiceSubcomponentBuilderProvider = new AppSyncServiceBuilderProvider(this);
    this.salamFirebaseMessagingServiceSubcomponentBuilderProvider = new AppSalamFirebaseMessagingServiceBuilderProvider(this);
    this.alarmReceiverSubcomponentBuilderProvider = new Provider<AlarmReceiverSubcomponent.Builder>() {
      @Override
      public AlarmReceiverSubcomponent.Builder get() {
        return new AlarmReceiverSubcomponentBuilderImpl();
      }
    };
    this.quranScreenActivitySubcomponentBuilderProvider = new QuranScreenActivitySubcomponentBuilderProvider(this);
    this.duaListActivitySubcomponentBuilderProvider = new AppDuaListBuilderProvider(this);
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<EditProfileSubcomponent.Builder>() {
      @Override
      public EditProfileSubcomponent.Builder get() {
        return new EditProfileSubcomponentBuilderImpl();
      }
    };
    this.changeCredentialsActivitySubcomponentBuilderProvider = new Provider<ChangeCredentialsSubcomponent.Builder>() {
      @Override
      public ChangeCredentialsSubcomponent.Builder get() {
        return new ChangeCredentialsSubcomponentBuilderImpl();
      }
    };
    this.composeCommentActivitySubcomponentBuilderProvider = new Provider<ComposeCommentSubcomponent.Builder>() {
      @Override
      public ComposeCommentSubcomponent.Builder get() {
        return new ComposeCommentSubcomponentBuilderImpl();
      }
    };
    this.newsCommentsActivitySubcomponentBuilderProvider = new Provider<NewsCommentsActivitySubcomponent.Builder>() {
      @Override
      public NewsCommentsActivitySubcomponent.Builder get() {
        return new NewsCommentsActivitySubcomponentBuilderImpl();
      }
    };
    this.newsWebViewActivitySubcomponentBuilderProvider = new Provider<NewsWebViewActivitySubcomponent.Builder>() {
      @Override
      public NewsWebViewActivitySubcomponent.Builder get() {
        return new NewsWebViewActivitySubcomponentBuilderImpl();
      }
    };
    this.saiActivitySubcomponentBuilderProvider = new Provider<SaiSubcomponent.SaiActivitySubcomponentBuilder>() {
      @Override
      public SaiSubcomponent.SaiActivitySubcomponentBuilder get() {
        return new SaiActivitySubcomponentBuilderImpl();
      }
    };
    this.infoListActivitySubcomponentBuilderProvider = new Provider<InfoListActivitySubcomponent.Builder>() {
      @Override
      public InfoListActivitySubcomponent.Builder get() {
        return new InfoListActivitySubcomponentBuilderImpl();
      }
    };
    this.duaActivitySubcomponentBuilderProvider = new DuaActivityBuilderProvider(this);
    this.sectionActivitySubcomponentBuilderProvider = new Provider<SectionActivitySubcomponent.Builder>() {
      @Override
      public SectionActivitySubcomponent.Builder get() {
        return new SectionActivitySubcomponentBuilderImpl();
      }
    };
    this.tawafActivitySubcomponentBuilderProvider = new TawafActivityBuilderProvider(this);
    this.notificationActionActivitySubcomponentBuilderProvider = new Provider<NotificationActionActivitySubcomponent.Builder>() {
      @Override
      public NotificationActionActivitySubcomponent.Builder get() {
        return new NotificationActionActivitySubcomponentBuilderImpl();
      }
    };
    this.composeMyDuaActivitySubcomponentBuilderProvider = new Provider<ComposeMyDuaSubcomponent.Builder>() {
      @Override
      public ComposeMyDuaSubcomponent.Builder get() {
        return new ComposeMyDuaSubcomponentBuilderImpl();
      }
    };
    this.composeMyDuaFragmentSubcomponentBuilderProvider = new Provider<ComposeMyDuaFragmentSubcomponent.Builder>() {
      @Override
      public ComposeMyDuaFragmentSubcomponent.Builder get() {
        return new ComposeMyDuaFragmentSubcomponentBuilderImpl();
      }
    };
    this.myDuaListActivitySubcomponentBuilderProvider = new Provider<MyDuaListActivitySubcomponent.Builder>() {
      @Override
      public MyDuaListActivitySubcomponent.Builder get() {
        return new MyDuaListActivitySubcomponentBuilderImpl();
      }
    };
    this.shareSocialDuaInvitationActivitySubcomponentBuilderProvider = new Provider<ShareSocialDuaInvitationSubcomponent.Builder>() {
      @Override
      public ShareSocialDuaInvitationSubcomponent.Builder get() {
        return new ShareSocialDuaInvitationSubcomponentBuilderImpl();
      }
    };
    this.createSocialDuaInvitationActivitySubcomponentBuilderProvider = new Provider<CreateSocialDuaInvitationSubcomponent.Builder>() {
      @Override
      public CreateSocialDuaInvitationSubcomponent.Builder get() {
        return new CreateSocialDuaInvitationSubcomponentBuilderImpl();
      }
    };
    this.socialDuaDetailsActivitySubcomponentBuilderProvider = new Provider<SocialDuaDetailsSubcomponent.Builder>() {
      @Override
      public SocialDuaDetailsSubcomponent.Builder get() {
        return new SocialDuaDetailsSubcomponentBuilderImpl();
      }
    };
    this.approveCommentsActivitySubcomponentBuilderProvider = new Provider<ApproveCommentsSubcomponent.Builder>() {
      @Override
      public ApproveCommentsSubcomponent.Builder get() {
        return new ApproveCommentsSubcomponentBuilderImpl();
      }
    };
    this.manualLocationActivitySubcomponentBuilderProvider = new ManualLocationActivitySubcomponentBuilderProvider(this);
    this.settingsActivitySubcomponentBuilderProvider = new SettingsActivityBuilderProvider(this);
    this.mainSettingsFragmentSubcomponentBuilderProvider = new Provider<MainSettingsFragmentSubcomponent.Builder>() {
      @Override
      public MainSettingsFragmentSubcomponent.Builder get() {
        return new MainSettingsFragmentSubcomponentBuilderImpl();
      }
    };
    this.languageSettingsFragmentSubcomponentBuilderProvider = new Provider<LanguageSettingsFragmentSubcomponent.Builder>() {
      @Override
      public LanguageSettingsFragmentSubcomponent.Builder get() {
        return new LanguageSettingsFragmentSubcomponentBuilderImpl();
      }
    };
    this.hijriDateAdjustmentFragmentSubcomponentBuilderProvider = new Provider<HijriDateAdjustmentFragmentSubcomponent.Builder>() {
      @Override
      public HijriDateAdjustmentFragmentSubcomponent.Builder get() {
        return new HijriDateAdjustmentFragmentSubcomponentBuilderImpl();
      }
    };
    this.prayerTimeCalculationFragmentSubcomponentBuilderProvider = new Provider<PrayerTimeCalculationSubcomponent.Builder>() {
      @Override
      public PrayerTimeCalculationSubcomponent.Builder get() {
        return new PrayerTimeCalculationSubcomponentBuilder();
      }
    };
    this.prayerTimeConventionsFragmentSubcomponentBuilderProvider = new Provider<PrayerTimeConventionsSubcomponent.Builder>() {
      @Override
      public PrayerTimeConventionsSubcomponent.Builder get() {
        return new PrayerTimeConventionsSubcomponentBuilderImpl();
      }
    };
    this.asrCalculationFragmentSubcomponentBuilderProvider = new Provider<AsrCalculationFragmentSubcomponent.Builder>() {
      @Override
      public AsrCalculationFragmentSubcomponent.Builder get() {
        return new AsrCalculationFragmentSubcomponentBuilderImpl();
      }
    };
    this.manualPrayerCorrectionFragmentSubcomponentBuilderProvider = new Provider<ManualPrayerCorrectionSubcomponent.Builder>() {
      @Override
      public ManualPrayerCorrectionSubcomponent.Builder get() {
        return new ManualPrayerCorrectionSubcomponentBuilderImpl();
      }
    };
    this.daylightSavingTimeFragmentSubcomponentBuilderProvider = new Provider<DaylightSavingTimeFragmentSubcomponent.Builder>() {
      @Override
      public DaylightSavingTimeFragmentSubcomponent.Builder get() {
        return new DaylightSavingTimeFragmentSubcomponentBuilderImpl();
      }
    };
    this.latitudeAdjustmentFragmentSubcomponentBuilderProvider = new Provider<LatitudeAdjustmentFragmentSubcomponent.Builder>() {
      @Override
      public LatitudeAdjustmentFragmentSubcomponent.Builder get() {
        return new LatitudeAdjustmentFragmentSubcomponentBuilderImpl();
      }
    };
    this.feedbackScreenActivitySubcomponentBuilderProvider = new FeedbackScreenBuilderProvider(this);
    this.feedBackFragmentSubcomponentBuilderProvider = new Provider<FeedBackFragmentSubcomponent.Builder>() {
      @Override
      public FeedBackFragmentSubcomponent.Builder get() {
        return new FeedBackFragmentSubcomponentBuilderImpl();
      }
    };
    this.mapActivitySubcomponentBuilderProvider = new Provider<MapActivitySubcomponent.Builder>() {
      @Override
      public MapActivitySubcomponent.Builder get() {
        return new MapActivitySubcomponentBuilderImpl();
      }
    };
    this.locationDetailsActivitySubcomponentBuilderProvider = new Provider<LocationDetailsActivitySubcomponent.Builder>() {
      @Override
      public LocationDetailsActivitySubcomponent.Builder get() {
        return new LocationDetailsActivitySubcomponentBuilderImpl();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<LoginActivitySubcomponent.Builder>() {
      @Override
      public LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilderImpl();
      }
    };
    this.registrationActivitySubcomponentBuilderProvider = new Provider<RegistrationSubcomponent.Builder>() {
      @Override
      public RegistrationSubcomponent.Builder get() {
        return new RegistrationSubcomponentBuilderImpl();
      }
    };
    this.emailVerificationActivitySubcomponentBuilderProvider = new Provider<EmailVerificationSubcomponent.Builder>() {
      @Override
      public EmailVerificationSubcomponent.Builder get() {
        return new EmailVerificationSubcomponentBuilderImpl();
      }
    };
    this.prayersActivitySubcomponentBuilderProvider = new PrayersBuilderProvider(this);
    this.prayerNotificationsActivitySubcomponentBuilderProvider = new PrayerNotificationsBuilderProvider(this);
    this.eventDetailsActivitySubcomponentBuilderProvider = new EventDetailsBuilderProvider(this);
    this.eventAlertsActivitySubcomponentBuilderProvider = new Provider<EventAlertsSubcomponent.Builder>() {
      @Override
      public EventAlertsSubcomponent.Builder get() {
        return new EventAlertsSubcomponentBuilderImpl();
      }
    };
    this.eventNotificationsActivitySubcomponentBuilderProvider = new Provider<EventNotificationsActivitySubcomponent.Builder>() {
      @Override
      public EventNotificationsActivitySubcomponent.Builder get() {
        return new EventNotificationsActivitySubcomponentBuilderImpl();
      }
    };
    this.todaysPlanActivitySubcomponentBuilderProvider = new Provider<TodaysPlanActivitySubcomponent.Builder>() {
      @Override
      public TodaysPlanActivitySubcomponent.Builder get() {
        return new TodaysPlanActivitySubcomponentBuilderImpl();
      }
    };
    this.quranReaderActivitySubcomponentBuilderProvider = new QuranReaderBuilderProvider(this);
    this.liveStreamingActivitySubcomponentBuilderProvider = new Provider<LiveStreamingActivitySubcomponent.Builder>() {
      @Override
      public LiveStreamingActivitySubcomponent.Builder get() {
        return new LiveStreamingActivitySubcomponentBuilderImpl();
      }
    };
    this.favoritesFragmentSubcomponentBuilderProvider = new Provider<FavoritesFragmentSubcomponent.Builder>() {
      @Override
      public FavoritesFragmentSubcomponent.Builder get() {
        return new FavoritesFragmentSubcomponentBuilderImpl();
      }
    };
    this.topicsFragmentSubcomponentBuilderProvider = new Provider<TopicsFragmentSubcomponent.Builder>() {
      @Override
      public TopicsFragmentSubcomponent.Builder get() {
        return new TopicsFragmentSubcomponentBuilder();
      }
    };
    this.newsFragmentSubcomponentBuilderProvider = new Provider<NewsSubcomponent.Builder>() {
      @Override
      public NewsSubcomponent.Builder get() {
        return new NewsSubcomponentBuilderImpl();
      }
    };
    this.favoriteTopicsFragmentSubcomponentBuilderProvider = new Provider<FavoriteTopicsFragmentSubcomponent.Builder>() {
      @Override
      public FavoriteTopicsFragmentSubcomponent.Builder get() {
        return new FavoriteTopicsFragmentSubcomponentBuilderImpl();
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

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectPresenter(instance, SplashModule_ProvideSplashRouterFactory.proxyProvideSplashRouter(seedInstance,
          SplashModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(provideDataRepositoryProvider.get(), providePrayerSettingsProvider.get(), getPrayerItemCallback(), provideSoundSourceProvider.get()), provideMessageCallbackProvider.get(), provideLocationSourceProvider.get()));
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

  final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      MainActivityMembersInjector.injectNavigator(instance, provideAnalyticsProvider.get());
      MainActivityMembersInjector.injectTracker(instance, ProvideMainNavigatorFactory.provideNavigator(seedInstance, provideMessageCallbackProvider.get(),
          ProvideMainPresenterFactory.providePresenter(provideDataRepositoryProvider.get())));
      return instance;
    }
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

    @Override
    public void inject(ManasikFragment arg0) {
      injectManasikFragment(arg0);
    }

    private ManasikFragment injectManasikFragment(ManasikFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      SecondaryFragmentMembersInjector.injectPresenter(instance, ProvidesSecondaryPresenterFactory.provideSecondaryPresenter(seedInstance,
          ProvidesSecondaryRepositoryFactory.provideSecondaryRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      SecondaryFragmentMembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      TimelineFragment_MembersInjector.injectPresenter(instance, TimelinePresenter_Factory.providePresenter(seedInstance,
          TimelineDataSourceProvider_Factory.provideDataSource(provideDataRepositoryProvider.get())));
      TimelineFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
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

    @Override
    public void inject(QuranFragment arg0) {
      injectQuranFragment(arg0);
    }

    private QuranFragment injectQuranFragment(QuranFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      QuranFragment_MembersInjector.injectPresenter(instance, QuranModule_ProvidePresenterFactory.providePresenter(seedInstance,
          QuranModule_ProvideNavigatorFactory.provideNavigator(provideQuranRepositoryProvider.get())));
      QuranFragment_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      PlannerFragment_MembersInjector.injectPresenter(instance, PlannerPresenter_Factory.providePresenter(seedInstance,
          PlannerDataSource_Factory.provideDataSource(providePlannerSourceProvider.get()), provideMessageCallbackProvider.get()));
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      MainFragmentMembersInjector.injectPresenter(instance, ProvidesMainPresenterFactory.provideMainPresenter(seedInstance));
      MainFragmentMembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      InnerFragmentMembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      InnerFragmentMembersInjector.injectPresenter(instance, ProvidesInnerPresenterFactory.provideInnerPresenter(seedInstance,
          ProvidesInnerRepositoryFactory.provideInnerRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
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

    @Override
    public void inject(TimeFragment arg0) {
      injectTimeFragment(arg0);
    }

    private TimeFragment injectTimeFragment(TimeFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      TimeFragment_MembersInjector.injectPresenter(instance, TimeModule_ProvideTimePresenterFactory.proxyProvideTimePresenter(seedInstance, provideMessageCallbackProvider.get()));
      TimeFragment_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  final class TimeFragment2SubcomponentBuilderImpl extends TimeFragment2Subcomponent.Builder {
    private TimeFragment2 seedInstance;

    @Override
    public void seedInstance(TimeFragment2 arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TimeFragment2Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TimeFragment2.class);
      return new TimeFragment2SubcomponentImpl(seedInstance);
    }
  }

  final class TimeFragment2SubcomponentImpl implements TimeFragment2Subcomponent {
    private final TimeFragment2 seedInstance;

    private TimeFragment2SubcomponentImpl(TimeFragment2 seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TimeFragment2 arg0) {
      injectTimeFragment2(arg0);
    }

    private TimeFragment2 injectTimeFragment2(TimeFragment2 instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      RingtoneAdapterInjector.injectMembers(instance, SelectionListenerProvider.provideSelectionListener(seedInstance,
          DownloaderProvider.provideDownloader(provideDataRepositoryProvider.get(), providePrayerSettingsProvider.get(), getPrayerItemCallback(), provideLocationSourceProvider.get(), provideSoundSourceProvider.get()), provideMessageCallbackProvider.get()));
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      PrayersListFragmentMembersInjector.injectMembers(instance, PrayersListModule_ProvidePresenterFactory.providePresenter(seedInstance,
          PrayersListModule_ProvideInteractorFactory.provideInteractor(providePrayerSettingsProvider.get(), provideLocationSourceProvider.get(), provideSoundSourceProvider.get(), provideDataRepositoryProvider.get(), getPrayerItemCallback()), provideMessageCallbackProvider.get()));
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      EventsFragmentInjector.injectPresenter(instance, com.ralvoria.salam.presentation.time.events.PresenterFactory.providePresenter(seedInstance,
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
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      EventYearFragmentMembersInjector.injectPresenter(instance, EventYearModule_ProvidePresenterFactory.providePresenter(seedInstance,
          EventYearModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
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

  final class QuranScreenActivitySubcomponentBuilder extends QuranScreenActivitySubcomponent.Builder {
    private QuranScreenActivity seedInstance;

    @Override
    public void seedInstance(QuranScreenActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public QuranScreenActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuranScreenActivity.class);
      return new QuranScreenActivitySubcomponentImpl(seedInstance);
    }
  }

  final class QuranScreenActivitySubcomponentImpl implements QuranScreenActivitySubcomponent {
    private QuranScreenActivitySubcomponentImpl(QuranScreenActivity seedInstance) {
    }

    @Override
    public void inject(QuranScreenActivity arg0) {
      injectQuranScreenActivity(arg0);
    }

    private QuranScreenActivity injectQuranScreenActivity(QuranScreenActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  final class DuaListSubcomponentBuilderImpl extends DuaListSubcomponent.Builder {
    private DuaListActivity seedInstance;

    @Override
    public void seedInstance(DuaListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DuaListSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DuaListActivity.class);
      return new DuaListSubcomponentImpl(seedInstance);
    }
  }

  final class DuaListSubcomponentImpl implements DuaListSubcomponent {
    private DuaListSubcomponentImpl(DuaListActivity seedInstance) {
    }

    @Override
    public void inject(DuaListActivity arg0) {
      injectDuaListActivity(arg0);
    }

    private DuaListActivity injectDuaListActivity(DuaListActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  final class EditProfileSubcomponentBuilderImpl extends EditProfileSubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public void seedInstance(EditProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public EditProfileSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new EditProfileSubcomponentImpl(seedInstance);
    }
  }

  final class EditProfileSubcomponentImpl implements EditProfileSubcomponent {
    private final EditProfileActivity seedInstance;

    private EditProfileSubcomponentImpl(EditProfileActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      EditProfileActivity_MembersInjector.injectPresenter(instance, ProfileModule_ProvidePresenterFactory.proxyProvidePresenter(seedInstance,
          ProfileModule_ProvideRepositoryFactory.proxyProvideRepository(provideDataRepositoryProvider.get(), provideLocationSourceProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ChangeCredentialsSubcomponentBuilderImpl extends ChangeCredentialsSubcomponent.Builder {
    private ChangeCredentialsActivity seedInstance;

    @Override
    public void seedInstance(ChangeCredentialsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ChangeCredentialsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChangeCredentialsActivity.class);
      return new ChangeCredentialsSubcomponentImpl(seedInstance);
    }
  }

  final class ChangeCredentialsSubcomponentImpl implements ChangeCredentialsSubcomponent {
    private final ChangeCredentialsActivity seedInstance;

    private ChangeCredentialsSubcomponentImpl(ChangeCredentialsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ChangeCredentialsActivity arg0) {
      injectChangeCredentialsActivity(arg0);
    }

    private ChangeCredentialsActivity injectChangeCredentialsActivity(ChangeCredentialsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      ChangeCredentialsActivityMembersInjector.injectPresenter(instance, ProvideChangeCredentialsPresenterFactory.provideCredentialsPresenter(seedInstance,
          ProvideCredentialsRepositoryFactory.provideCredentialsRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ComposeCommentSubcomponentBuilderImpl extends ComposeCommentSubcomponent.Builder {
    private ComposeCommentActivity seedInstance;

    @Override
    public void seedInstance(ComposeCommentActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ComposeCommentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ComposeCommentActivity.class);
      return new ComposeCommentSubcomponentImpl(seedInstance);
    }
  }

  final class ComposeCommentSubcomponentImpl implements ComposeCommentSubcomponent {
    private final ComposeCommentActivity seedInstance;

    private ComposeCommentSubcomponentImpl(ComposeCommentActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ComposeCommentActivity arg0) {
      injectComposeCommentActivity(arg0);
    }

    private ComposeCommentActivity injectComposeCommentActivity(ComposeCommentActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      ComposeCommentActivity_MembersInjector.injectPresenter(instance, ComposeCommentModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ComposeCommentModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class NewsCommentsActivitySubcomponentBuilderImpl extends NewsCommentsActivitySubcomponent.Builder {
    private NewsCommentsActivity seedInstance;

    @Override
    public void seedInstance(NewsCommentsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public NewsCommentsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewsCommentsActivity.class);
      return new NewsCommentsActivitySubcomponentImpl(seedInstance);
    }
  }

  final class NewsCommentsActivitySubcomponentImpl implements NewsCommentsActivitySubcomponent {
    private final NewsCommentsActivity seedInstance;

    private NewsCommentsActivitySubcomponentImpl(NewsCommentsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NewsCommentsActivity arg0) {
      injectNewsCommentsActivity(arg0);
    }

    private NewsCommentsActivity injectNewsCommentsActivity(NewsCommentsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      NewsCommentsActivityInjector.injectPresenter(instance, NewsCommentsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          NewsCommentsModule_ProvideDataSourceFactory.provideDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      NewsCommentsActivityInjector.injectEventBus(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  final class NewsWebViewActivitySubcomponentBuilderImpl extends NewsWebViewActivitySubcomponent.Builder {
    private NewsWebViewActivity seedInstance;

    @Override
    public void seedInstance(NewsWebViewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public NewsWebViewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewsWebViewActivity.class);
      return new NewsWebViewActivitySubcomponentImpl(seedInstance);
    }
  }

  final class NewsWebViewActivitySubcomponentImpl implements NewsWebViewActivitySubcomponent {
    private final NewsWebViewActivity seedInstance;

    private NewsWebViewActivitySubcomponentImpl(NewsWebViewActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NewsWebViewActivity arg0) {
      injectNewsWebViewActivity(arg0);
    }

    private NewsWebViewActivity injectNewsWebViewActivity(NewsWebViewActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      NewsWebViewActivityInjector.injectEventBus(instance, provideAnalyticsProvider.get());
      NewsWebViewActivityInjector.injectPresenter(instance, NewsPresenter_Factory.providePresenter(seedInstance,
          NewsDataSource_Factory.provideDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class SaiActivitySubcomponentBuilderImpl extends SaiSubcomponent.SaiActivitySubcomponentBuilder {
    private SaiActivity seedInstance;

    @Override
    public void seedInstance(SaiActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SaiSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SaiActivity.class);
      return new SaiSubcomponentImpl(seedInstance);
    }
  }

  final class SaiSubcomponentImpl implements SaiSubcomponent {
    private final SaiActivity seedInstance;

    private SaiSubcomponentImpl(SaiActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SaiActivity arg0) {
      injectSaiActivity(arg0);
    }

    private SaiActivity injectSaiActivity(SaiActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      SaiActivityInjector.injectPresenter(instance, SaiPresenterFactory.providePresenter(seedInstance,
          SaiDataSourceFactory.provideDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class InfoListActivitySubcomponentBuilderImpl extends InfoListActivitySubcomponent.Builder {
    private InfoListActivity seedInstance;

    @Override
    public void seedInstance(InfoListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public InfoListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InfoListActivity.class);
      return new InfoListActivitySubcomponentImpl(seedInstance);
    }
  }

  final class InfoListActivitySubcomponentImpl implements InfoListActivitySubcomponent {
    private final InfoListActivity seedInstance;

    private InfoListActivitySubcomponentImpl(InfoListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(InfoListActivity arg0) {
      injectInfoListActivity(arg0);
    }

    private InfoListActivity injectInfoListActivity(InfoListActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      InfoListActivity_MembersInjector.injectPresenter(instance, InfoListModule_ProvidePresenterFactory.providePresenter(seedInstance,
          InfoListModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class DuaSubcomponentBuilderImpl extends DuaSubcomponent.Builder {
    private DuaActivity seedInstance;

    @Override
    public void seedInstance(DuaActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DuaSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DuaActivity.class);
      return new DuaSubcomponentImpl(seedInstance);
    }
  }

  final class DuaSubcomponentImpl implements DuaSubcomponent {
    private final DuaActivity seedInstance;

    private DuaSubcomponentImpl(DuaActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(DuaActivity arg0) {
      injectDuaActivity(arg0);
    }

    private DuaActivity injectDuaActivity(DuaActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      DuaActivityMembersInjector.injectPresenter(instance, com.ralvoria.salam.presentation.timeline.dua.DuaPresenterFactory.providePresenter(seedInstance,
          DuaRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class SectionActivitySubcomponentBuilderImpl extends SectionActivitySubcomponent.Builder {
    private SectionActivity seedInstance;

    @Override
    public void seedInstance(SectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SectionActivity.class);
      return new SectionActivitySubcomponentImpl(seedInstance);
    }
  }

  final class SectionActivitySubcomponentImpl implements SectionActivitySubcomponent {
    private final SectionActivity seedInstance;

    private SectionActivitySubcomponentImpl(SectionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SectionActivity arg0) {
      injectSectionActivity(arg0);
    }

    private SectionActivity injectSectionActivity(SectionActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      SectionMembersInjector.injectMembers(instance, SectionModule_ProvidePresenterFactory.providePresenter(seedInstance,
          SectionModule_ProvideDataSourceFactory.proxyProvideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class TawafActivityBuilder extends TawafActivitySubcomponent.Builder {
    private TawafActivity seedInstance;

    @Override
    public void seedInstance(TawafActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TawafActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TawafActivity.class);
      return new TawafActivitySubcomponentImpl(seedInstance);
    }
  }

  final class TawafActivitySubcomponentImpl implements TawafActivitySubcomponent {
    private final TawafActivity seedInstance;

    private TawafActivitySubcomponentImpl(TawafActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TawafActivity arg0) {
      injectTawafActivity(arg0);
    }

    private TawafActivity injectTawafActivity(TawafActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      TawafActivityMembersInjector.injectPresenter(instance, TawafModule_ProvidePresenterFactory.providePresenter(seedInstance,
          TawafModule_ProvideDataSourceFactory.provideDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class NotificationActionActivitySubcomponentBuilderImpl extends NotificationActionActivitySubcomponent.Builder {
    private NotificationActionActivity seedInstance;

    @Override
    public void seedInstance(NotificationActionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public NotificationActionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationActionActivity.class);
      return new NotificationActionActivitySubcomponentImpl(seedInstance);
    }
  }

  final class NotificationActionActivitySubcomponentImpl implements NotificationActionActivitySubcomponent {
    private final NotificationActionActivity seedInstance;

    private NotificationActionActivitySubcomponentImpl(NotificationActionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NotificationActionActivity arg0) {
      injectNotificationActionActivity(arg0);
    }

    private NotificationActionActivity injectNotificationActionActivity(NotificationActionActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      NotificationActionActivityMembersInjector.injectPresenter(instance, ProvideNotificationActionPresenterFactory.providePresenter(seedInstance,
          ProvideNotificationActionDepsFactory.provideDeps(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ComposeMyDuaSubcomponentBuilderImpl extends ComposeMyDuaSubcomponent.Builder {
    private ComposeMyDuaActivity seedInstance;

    @Override
    public void seedInstance(ComposeMyDuaActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ComposeMyDuaSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ComposeMyDuaActivity.class);
      return new ComposeMyDuaSubcomponentImpl(seedInstance);
    }
  }

  final class ComposeMyDuaSubcomponentImpl implements ComposeMyDuaSubcomponent {
    private final ComposeMyDuaActivity seedInstance;

    private ComposeMyDuaSubcomponentImpl(ComposeMyDuaActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ComposeMyDuaActivity arg0) {
      injectComposeMyDuaActivity(arg0);
    }

    private ComposeMyDuaActivity injectComposeMyDuaActivity(ComposeMyDuaActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      ComposeMyDuaActivityMembersInjector.injectPresenter(instance, ComposeMyDuaPresenterModule_Factory.providePresenter(seedInstance, provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ComposeMyDuaFragmentSubcomponentBuilderImpl extends ComposeMyDuaFragmentSubcomponent.Builder {
    private ComposeMyDuaFragment seedInstance;

    @Override
    public void seedInstance(ComposeMyDuaFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ComposeMyDuaFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ComposeMyDuaFragment.class);
      return new ComposeMyDuaFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class ComposeMyDuaFragmentSubcomponentImpl implements ComposeMyDuaFragmentSubcomponent {
    private final ComposeMyDuaFragment seedInstance;

    private ComposeMyDuaFragmentSubcomponentImpl(ComposeMyDuaFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ComposeMyDuaFragment arg0) {
      injectComposeMyDuaFragment(arg0);
    }

    private ComposeMyDuaFragment injectComposeMyDuaFragment(ComposeMyDuaFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      ComposeMyDuaFragment_MembersInjector.injectPresenter(instance, ComposeMyDuaModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ComposeMyDuaModule_ProvideDataSourceFactory.provideDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class MyDuaListActivitySubcomponentBuilderImpl extends MyDuaListActivitySubcomponent.Builder {
    private MyDuaListActivity seedInstance;

    @Override
    public void seedInstance(MyDuaListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MyDuaListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyDuaListActivity.class);
      return new MyDuaListActivitySubcomponentImpl(seedInstance);
    }
  }

  final class MyDuaListActivitySubcomponentImpl implements MyDuaListActivitySubcomponent {
    private final MyDuaListActivity seedInstance;

    private MyDuaListActivitySubcomponentImpl(MyDuaListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MyDuaListActivity arg0) {
      injectMyDuaListActivity(arg0);
    }

    private MyDuaListActivity injectMyDuaListActivity(MyDuaListActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      MyDuaListActivityMembersInjector.injectPresenter(instance, MyDuaListPresenterFactory2.providePresenter(seedInstance, provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ShareSocialDuaInvitationSubcomponentBuilderImpl extends ShareSocialDuaInvitationSubcomponent.Builder {
    private ShareSocialDuaInvitationActivity seedInstance;

    @Override
    public void seedInstance(ShareSocialDuaInvitationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ShareSocialDuaInvitationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShareSocialDuaInvitationActivity.class);
      return new ShareSocialDuaInvitationSubcomponentImpl(seedInstance);
    }
  }

  final class ShareSocialDuaInvitationSubcomponentImpl implements ShareSocialDuaInvitationSubcomponent {
    private final ShareSocialDuaInvitationActivity seedInstance;

    private ShareSocialDuaInvitationSubcomponentImpl(ShareSocialDuaInvitationActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ShareSocialDuaInvitationActivity arg0) {
      injectShareSocialDuaInvitationActivity(arg0);
    }

    private ShareSocialDuaInvitationActivity injectShareSocialDuaInvitationActivity(ShareSocialDuaInvitationActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      ShareSocialDuaInvitationActivity_MembersInjector.injectPresenter(instance, ShareSocialDuaInvitationModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ShareSocialDuaInvitationModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class CreateSocialDuaInvitationSubcomponentBuilderImpl extends CreateSocialDuaInvitationSubcomponent.Builder {
    private CreateSocialDuaInvitationActivity seedInstance;

    @Override
    public void seedInstance(CreateSocialDuaInvitationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public CreateSocialDuaInvitationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateSocialDuaInvitationActivity.class);
      return new CreateSocialDuaInvitationSubcomponentImpl(seedInstance);
    }
  }

  final class CreateSocialDuaInvitationSubcomponentImpl implements CreateSocialDuaInvitationSubcomponent {
    private final CreateSocialDuaInvitationActivity seedInstance;

    private CreateSocialDuaInvitationSubcomponentImpl(CreateSocialDuaInvitationActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(CreateSocialDuaInvitationActivity arg0) {
      injectCreateSocialDuaInvitationActivity(arg0);
    }

    private CreateSocialDuaInvitationActivity injectCreateSocialDuaInvitationActivity(CreateSocialDuaInvitationActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      CreateSocialDuaInvitationActivity_MembersInjector.injectPresenter(instance, CreateSocialDuaInvitationModule_ProvidePresenterFactory.providePresenter(seedInstance,
          CreateSocialDuaInvitationModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class SocialDuaDetailsSubcomponentBuilderImpl extends SocialDuaDetailsSubcomponent.Builder {
    private SocialDuaDetailsActivity seedInstance;

    @Override
    public void seedInstance(SocialDuaDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SocialDuaDetailsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SocialDuaDetailsActivity.class);
      return new SocialDuaDetailsSubcomponentImpl(seedInstance);
    }
  }

  final class SocialDuaDetailsSubcomponentImpl implements SocialDuaDetailsSubcomponent {
    private final SocialDuaDetailsActivity seedInstance;

    private SocialDuaDetailsSubcomponentImpl(SocialDuaDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SocialDuaDetailsActivity arg0) {
      injectSocialDuaDetailsActivity(arg0);
    }

    private SocialDuaDetailsActivity injectSocialDuaDetailsActivity(SocialDuaDetailsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      SocialDuaDetailsActivity_MembersInjector.injectPresenter(instance, SocialDuaDetailsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          SocialDuaDetailsModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ApproveCommentsSubcomponentBuilderImpl extends ApproveCommentsSubcomponent.Builder {
    private ApproveCommentsActivity seedInstance;

    @Override
    public void seedInstance(ApproveCommentsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ApproveCommentsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ApproveCommentsActivity.class);
      return new ApproveCommentsSubcomponentImpl(seedInstance);
    }
  }

  final class ApproveCommentsSubcomponentImpl implements ApproveCommentsSubcomponent {
    private final ApproveCommentsActivity seedInstance;

    private ApproveCommentsSubcomponentImpl(ApproveCommentsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ApproveCommentsActivity arg0) {
      injectApproveCommentsActivity(arg0);
    }

    private ApproveCommentsActivity injectApproveCommentsActivity(ApproveCommentsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      ApproveCommentsActivityMembersInjector.injectPresenter(instance, ApproveCommentsPresenterFactory.proxyProvidePresenter(seedInstance,
          ApproveCommentsRouterFactory.proxyProvideRouter(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ManualLocationActivitySubcomponentBuilderImpl extends ManualLocationActivitySubcomponent.ManualLocationActivitySubcomponentBuilder {
    private ManualLocationActivity seedInstance;

    @Override
    public void seedInstance(ManualLocationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ManualLocationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ManualLocationActivity.class);
      return new ManualLocationActivitySubcomponentImpl(seedInstance);
    }
  }

  final class ManualLocationActivitySubcomponentImpl implements ManualLocationActivitySubcomponent {
    private final ManualLocationActivity seedInstance;

    private ManualLocationActivitySubcomponentImpl(ManualLocationActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ManualLocationActivity arg0) {
      injectManualLocationActivity(arg0);
    }

    private ManualLocationActivity injectManualLocationActivity(ManualLocationActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      ManualLocationActivity_MembersInjector.injectPresenter(instance, ManualLocationPresenterProvider.providePresenter(seedInstance,
          LocationRepositoryProvider.provideRepository(provideDataRepositoryProvider.get(), provideLocationSourceProvider.get(), providePrayerSettingsProvider.get(), getPrayerItemCallback()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class SettingsActivitySubcomponentBuilderImpl extends SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final SettingsActivity seedInstance;

    private SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      SettingsActivityMembersInjector.injectPresenter(instance, SettingsPresenterFactory.proxyProvidePresenter(seedInstance,
          SettingsRouterFactory.proxyProvideRouter(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class MainSettingsFragmentSubcomponentBuilderImpl extends MainSettingsFragmentSubcomponent.Builder {
    private MainSettingsFragment seedInstance;

    @Override
    public void seedInstance(MainSettingsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MainSettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainSettingsFragment.class);
      return new MainSettingsFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class MainSettingsFragmentSubcomponentImpl implements MainSettingsFragmentSubcomponent {
    private final MainSettingsFragment seedInstance;

    private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MainSettingsFragment arg0) {
      injectMainSettingsFragment(arg0);
    }

    private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      MainSettingsFragmentMembersInjector.injectPresenter(instance, MainSettingsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          MainSettingsModule_ProvideControllerFactory.provideController(provideDataRepositoryProvider.get(), getLanguageHelper()), provideSettingsStoreProvider.get(), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class LanguageSettingsFragmentSubcomponentBuilderImpl extends LanguageSettingsFragmentSubcomponent.Builder {
    private LanguageSettingsFragment seedInstance;

    @Override
    public void seedInstance(LanguageSettingsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LanguageSettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingsFragment.class);
      return new LanguageSettingsFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class LanguageSettingsFragmentSubcomponentImpl implements LanguageSettingsFragmentSubcomponent {
    private final LanguageSettingsFragment seedInstance;

    private LanguageSettingsFragmentSubcomponentImpl(LanguageSettingsFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LanguageSettingsFragment arg0) {
      injectLanguageSettingsFragment(arg0);
    }

    private LanguageSettingsFragment injectLanguageSettingsFragment(LanguageSettingsFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      LanguageSettingsFragment_MembersInjector.injectPresenter(instance, LanguageSettingsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          LanguageSettingsModule_ProvideModelFactory.provideModel(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get(), getLanguageHelper()));
      return instance;
    }
  }

  final class HijriDateAdjustmentFragmentSubcomponentBuilderImpl extends HijriDateAdjustmentFragmentSubcomponent.Builder {
    private HijriDateAdjustmentFragment seedInstance;

    @Override
    public void seedInstance(HijriDateAdjustmentFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public HijriDateAdjustmentFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HijriDateAdjustmentFragment.class);
      return new HijriDateAdjustmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class HijriDateAdjustmentFragmentSubcomponentImpl implements HijriDateAdjustmentFragmentSubcomponent {
    private final HijriDateAdjustmentFragment seedInstance;

    private HijriDateAdjustmentFragmentSubcomponentImpl(HijriDateAdjustmentFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(HijriDateAdjustmentFragment arg0) {
      injectHijriDateAdjustmentFragment(arg0);
    }

    private HijriDateAdjustmentFragment injectHijriDateAdjustmentFragment(HijriDateAdjustmentFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      HijriDateAdjustmentFragment_MembersInjector.injectPresenter(instance, HijriDateAdjustmentModule_ProvidePresenterFactory.providePresenter(seedInstance,
          HijriDateAdjustmentModule_ProvideModelFactory.provideModel(providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class PrayerTimeCalculationSubcomponentBuilder extends PrayerTimeCalculationSubcomponent.Builder {
    private PrayerTimeCalculationFragment seedInstance;

    @Override
    public void seedInstance(PrayerTimeCalculationFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PrayerTimeCalculationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrayerTimeCalculationFragment.class);
      return new PrayerTimeCalculationSubcomponentImpl(seedInstance);
    }
  }

  final class PrayerTimeCalculationSubcomponentImpl implements PrayerTimeCalculationSubcomponent {
    private final PrayerTimeCalculationFragment seedInstance;

    private PrayerTimeCalculationSubcomponentImpl(PrayerTimeCalculationFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayerTimeCalculationFragment arg0) {
      injectPrayerTimeCalculationFragment(arg0);
    }

    private PrayerTimeCalculationFragment injectPrayerTimeCalculationFragment(PrayerTimeCalculationFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      PrayerTimeCalculationFragmentMembersInjector.injectPresenter(instance, PrayerTimeCalculationPresenter_Factory.providePresenter(seedInstance,
          PrayerTimeCalculationModel_Factory.provideModel(provideDataRepositoryProvider.get(), provideLocationSourceProvider.get(), providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class PrayerTimeConventionsSubcomponentBuilderImpl extends PrayerTimeConventionsSubcomponent.Builder {
    private PrayerTimeConventionsFragment seedInstance;

    @Override
    public void seedInstance(PrayerTimeConventionsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PrayerTimeConventionsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrayerTimeConventionsFragment.class);
      return new PrayerTimeConventionsSubcomponentImpl(seedInstance);
    }
  }

  final class PrayerTimeConventionsSubcomponentImpl implements PrayerTimeConventionsSubcomponent {
    private final PrayerTimeConventionsFragment seedInstance;

    private PrayerTimeConventionsSubcomponentImpl(PrayerTimeConventionsFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayerTimeConventionsFragment arg0) {
      injectPrayerTimeConventionsFragment(arg0);
    }

    private PrayerTimeConventionsFragment injectPrayerTimeConventionsFragment(PrayerTimeConventionsFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      ConventionsFragment_MembersInjector.injectPresenter(instance, ConventionsPresenterFactory.providePresenter(seedInstance,
          ConventionsInteractorFactory.provideInteractor(getPrayerItemCallback(), providePrayerSettingsProvider.get(), provideLocationSourceProvider.get(), provideMessageCallbackProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class AsrCalculationFragmentSubcomponentBuilderImpl extends AsrCalculationFragmentSubcomponent.Builder {
    private AsrCalculationFragment seedInstance;

    @Override
    public void seedInstance(AsrCalculationFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AsrCalculationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AsrCalculationFragment.class);
      return new AsrCalculationFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class AsrCalculationFragmentSubcomponentImpl implements AsrCalculationFragmentSubcomponent {
    private final AsrCalculationFragment seedInstance;

    private AsrCalculationFragmentSubcomponentImpl(AsrCalculationFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(AsrCalculationFragment arg0) {
      injectAsrCalculationFragment(arg0);
    }

    private AsrCalculationFragment injectAsrCalculationFragment(AsrCalculationFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      ViewInjector.injectPresenter(instance, PresenterProvidesFactory.presenter(seedInstance, CalculatorProvidesFactory.interactor(providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class ManualPrayerCorrectionSubcomponentBuilderImpl extends ManualPrayerCorrectionSubcomponent.Builder {
    private ManualPrayerCorrectionFragment seedInstance;

    @Override
    public void seedInstance(ManualPrayerCorrectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ManualPrayerCorrectionSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ManualPrayerCorrectionFragment.class);
      return new ManualPrayerCorrectionSubcomponentImpl(seedInstance);
    }
  }

  final class ManualPrayerCorrectionSubcomponentImpl implements ManualPrayerCorrectionSubcomponent {
    private final ManualPrayerCorrectionFragment seedInstance;

    private ManualPrayerCorrectionSubcomponentImpl(ManualPrayerCorrectionFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ManualPrayerCorrectionFragment arg0) {
      injectManualPrayerCorrectionFragment(arg0);
    }

    private ManualPrayerCorrectionFragment injectManualPrayerCorrectionFragment(ManualPrayerCorrectionFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      ManualPrayerCorrectionFragment_MembersInjector.injectPresenter(instance, ManualPrayerCorrectionModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ManualPrayerCorrectionModule_ProvideRepositoryFactory.provideRepository(provideLocationSourceProvider.get(), providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class DaylightSavingTimeFragmentSubcomponentBuilderImpl extends DaylightSavingTimeFragmentSubcomponent.Builder {
    private DaylightSavingTimeFragment seedInstance;

    @Override
    public void seedInstance(DaylightSavingTimeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DaylightSavingTimeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DaylightSavingTimeFragment.class);
      return new DaylightSavingTimeFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class DaylightSavingTimeFragmentSubcomponentImpl implements DaylightSavingTimeFragmentSubcomponent {
    private final DaylightSavingTimeFragment seedInstance;

    private DaylightSavingTimeFragmentSubcomponentImpl(DaylightSavingTimeFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(DaylightSavingTimeFragment arg0) {
      injectDaylightSavingTimeFragment(arg0);
    }

    private DaylightSavingTimeFragment injectDaylightSavingTimeFragment(DaylightSavingTimeFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      DaylightSavingTimeFragmentInjector.injectPresenter(instance, DaylightSavingTimePresenterFactory.presenter(seedInstance,
          DaylightSavingTimeStoreFactory.store(providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class LatitudeAdjustmentFragmentSubcomponentBuilderImpl extends LatitudeAdjustmentFragmentSubcomponent.Builder {
    private LatitudeAdjustmentFragment seedInstance;

    @Override
    public void seedInstance(LatitudeAdjustmentFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LatitudeAdjustmentFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LatitudeAdjustmentFragment.class);
      return new LatitudeAdjustmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class LatitudeAdjustmentFragmentSubcomponentImpl implements LatitudeAdjustmentFragmentSubcomponent {
    private final LatitudeAdjustmentFragment seedInstance;

    private LatitudeAdjustmentFragmentSubcomponentImpl(LatitudeAdjustmentFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LatitudeAdjustmentFragment arg0) {
      injectLatitudeAdjustmentFragment(arg0);
    }

    private LatitudeAdjustmentFragment injectLatitudeAdjustmentFragment(LatitudeAdjustmentFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      LatitudeAdjustmentFragmentInjector.injectPresenter(instance, LatitudeAdjustmentPresenterFactory.presenter(seedInstance,
          LatitudeAdjustmentStoreFactory.store(providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class FeedbackScreenBuilder extends FeedbackScreenActivitySubcomponent.Builder {
    private FeedbackScreenActivity seedInstance;

    @Override
    public void seedInstance(FeedbackScreenActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FeedbackScreenActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FeedbackScreenActivity.class);
      return new FeedbackScreenActivitySubcomponentImpl(seedInstance);
    }
  }

  final class FeedbackScreenActivitySubcomponentImpl implements FeedbackScreenActivitySubcomponent {
    private final FeedbackScreenActivity seedInstance;

    private FeedbackScreenActivitySubcomponentImpl(FeedbackScreenActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FeedbackScreenActivity arg0) {
      injectFeedbackScreenActivity(arg0);
    }

    private FeedbackScreenActivity injectFeedbackScreenActivity(FeedbackScreenActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      FeedbackScreenActivity_MembersInjector.injectPresenter(instance, FeedbackModule_ProvidePresenterFactory.provideFeedbackPresenter(seedInstance, provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class FeedBackFragmentSubcomponentBuilderImpl extends FeedBackFragmentSubcomponent.Builder {
    private FeedBackFragment seedInstance;

    @Override
    public void seedInstance(FeedBackFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FeedBackFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FeedBackFragment.class);
      return new FeedBackFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class FeedBackFragmentSubcomponentImpl implements FeedBackFragmentSubcomponent {
    private final FeedBackFragment seedInstance;

    private FeedBackFragmentSubcomponentImpl(FeedBackFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FeedBackFragment arg0) {
      injectFeedBackFragment(arg0);
    }

    private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      FeedBackFragment_MembersInjector.injectPresenter(instance, FeedBackFragmentModule_ProvidePresenterFactory.provideFragmentPresenter(seedInstance,
          FeedBackFragmentModule_ProvideDataSourceFactory.provideDataSource(provideDataRepositoryProvider.get(), providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class MapActivitySubcomponentBuilderImpl extends MapActivitySubcomponent.Builder {
    private MapActivity seedInstance;

    @Override
    public void seedInstance(MapActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MapActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MapActivity.class);
      return new MapActivitySubcomponentImpl(seedInstance);
    }
  }

  final class MapActivitySubcomponentImpl implements MapActivitySubcomponent {
    private final MapActivity seedInstance;

    private MapActivitySubcomponentImpl(MapActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MapActivity arg0) {
      injectMapActivity(arg0);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      MapActivityMembersInjector.injectView(instance, ProvideMapViewFactory.provideMapView(seedInstance, provideMessageCallbackProvider.get(),
          ProvideMapPresenterFactory.provideMapPresenter(provideDataRepositoryProvider.get(), provideLocationSourceProvider.get())));
      return instance;
    }
  }

  final class LocationDetailsActivitySubcomponentBuilderImpl extends LocationDetailsActivitySubcomponent.Builder {
    private LocationDetailsActivity seedInstance;

    @Override
    public void seedInstance(LocationDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LocationDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocationDetailsActivity.class);
      return new LocationDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  final class LocationDetailsActivitySubcomponentImpl implements LocationDetailsActivitySubcomponent {
    private final LocationDetailsActivity seedInstance;

    private LocationDetailsActivitySubcomponentImpl(LocationDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LocationDetailsActivity arg0) {
      injectLocationDetailsActivity(arg0);
    }

    private LocationDetailsActivity injectLocationDetailsActivity(LocationDetailsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      LocationDetailsActivityMembersInjector.injectPresenter(instance, ProvideLocationDetailsPresenterFactory.provideLocationDetailsPresenter(seedInstance,
          ProvideLocationDetailsDepsFactory.provideLocationDetailsDeps(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class LoginActivitySubcomponentBuilderImpl extends LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final LoginActivity seedInstance;

    private LoginActivitySubcomponentImpl(LoginActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectLoginActivity(instance, LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(seedInstance,
          LoginModule_ProvideLoginDataSourceFactory.provideLoginDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class RegistrationSubcomponentBuilderImpl extends RegistrationSubcomponent.Builder {
    private RegistrationActivity seedInstance;

    @Override
    public void seedInstance(RegistrationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RegistrationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationActivity.class);
      return new RegistrationSubcomponentImpl(seedInstance);
    }
  }

  final class RegistrationSubcomponentImpl implements RegistrationSubcomponent {
    private final RegistrationActivity seedInstance;

    private RegistrationSubcomponentImpl(RegistrationActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(RegistrationActivity arg0) {
      injectRegistrationActivity(arg0);
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      RegistrationActivity_MembersInjector.injectPresenter(instance, RegistrationModule_ProvidePresenterFactory.providePresenter(seedInstance,
          RegistrationModule_ProvideRegistrationServiceFactory.provideRegistrationService(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class EmailVerificationSubcomponentBuilderImpl extends EmailVerificationSubcomponent.Builder {
    private EmailVerificationActivity seedInstance;

    @Override
    public void seedInstance(EmailVerificationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public EmailVerificationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EmailVerificationActivity.class);
      return new EmailVerificationSubcomponentImpl(seedInstance);
    }
  }

  final class EmailVerificationSubcomponentImpl implements EmailVerificationSubcomponent {
    private final EmailVerificationActivity seedInstance;

    private EmailVerificationSubcomponentImpl(EmailVerificationActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EmailVerificationActivity arg0) {
      injectEmailVerificationActivity(arg0);
    }

    private EmailVerificationActivity injectEmailVerificationActivity(EmailVerificationActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      PresenterMembersInjector.injectPresenter(instance, EmailVerificationPresenterProvider.providePresenter(seedInstance,
          EmailVerificationApiProvider.provideApi(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class PrayersBuilder extends PrayersSubcomponent.Builder {
    private PrayersActivity seedInstance;

    @Override
    public void seedInstance(PrayersActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PrayersSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrayersActivity.class);
      return new PrayersSubcomponentImpl(seedInstance);
    }
  }

  final class PrayersSubcomponentImpl implements PrayersSubcomponent {
    private final PrayersActivity seedInstance;

    private PrayersSubcomponentImpl(PrayersActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayersActivity arg0) {
      injectPrayersActivity(arg0);
    }

    private PrayersActivity injectPrayersActivity(PrayersActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      PrayersActivityMembersInjector.injectMembers(instance, PrayersModule_ProvidePresenterFactory.providePresenter(seedInstance));
      return instance;
    }
  }

  final class PrayerNotificationsBuilder extends PrayerNotificationsSubcomponent.Builder {
    private PrayerNotificationsActivity seedInstance;

    @Override
    public void seedInstance(PrayerNotificationsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PrayerNotificationsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrayerNotificationsActivity.class);
      return new PrayerNotificationsSubcomponentImpl(seedInstance);
    }
  }

  final class PrayerNotificationsSubcomponentImpl implements PrayerNotificationsSubcomponent {
    private final PrayerNotificationsActivity seedInstance;

    private PrayerNotificationsSubcomponentImpl(PrayerNotificationsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayerNotificationsActivity arg0) {
      injectPrayerNotificationsActivity(arg0);
    }

    private PrayerNotificationsActivity injectPrayerNotificationsActivity(PrayerNotificationsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      PrayerNotificationsActivityInjector.injectPresenter(instance, com.ralvoria.salam.presentation.time.day.prayer_notifications.ProvidePresenterFactory.providePresenter(seedInstance,
          ProvideSoundDataSourceFactory.provideSoundDataSource(provideDataRepositoryProvider.get(), provideSoundSourceProvider.get(), getPrayerItemCallback()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class EventDetailsBuilder extends EventDetailsSubcomponent.Builder {
    private EventDetailsActivity seedInstance;

    @Override
    public void seedInstance(EventDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public EventDetailsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EventDetailsActivity.class);
      return new EventDetailsSubcomponentImpl(seedInstance);
    }
  }

  final class EventDetailsSubcomponentImpl implements EventDetailsSubcomponent {
    private final EventDetailsActivity seedInstance;

    private EventDetailsSubcomponentImpl(EventDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventDetailsActivity arg0) {
      injectEventDetailsActivity(arg0);
    }

    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      EventDetailsActivity_MembersInjector.injectPresenter(instance, EventDetailsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          EventDetailsModule_ProvideRepositoryFactory.provideRepository(provideDataRepositoryProvider.get(), getEventSettingsCallback()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class EventAlertsSubcomponentBuilderImpl extends EventAlertsSubcomponent.Builder {
    private EventAlertsActivity seedInstance;

    @Override
    public void seedInstance(EventAlertsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public EventAlertsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EventAlertsActivity.class);
      return new EventAlertsSubcomponentImpl(seedInstance);
    }
  }

  final class EventAlertsSubcomponentImpl implements EventAlertsSubcomponent {
    private final EventAlertsActivity seedInstance;

    private EventAlertsSubcomponentImpl(EventAlertsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventAlertsActivity arg0) {
      injectEventAlertsActivity(arg0);
    }

    private EventAlertsActivity injectEventAlertsActivity(EventAlertsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      EventAlertsActivityMembersInjector.injectPresenter(instance, EventAlertsPresenterFactory.providePresenter(seedInstance,
          EventAlertsRepositoryFactory.provideRepository(provideDataRepositoryProvider.get(), provideSoundSourceProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class EventNotificationsActivitySubcomponentBuilderImpl extends EventNotificationsActivitySubcomponent.Builder {
    private EventNotificationsActivity seedInstance;

    @Override
    public void seedInstance(EventNotificationsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public EventNotificationsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EventNotificationsActivity.class);
      return new EventNotificationsActivitySubcomponentImpl(seedInstance);
    }
  }

  final class EventNotificationsActivitySubcomponentImpl implements EventNotificationsActivitySubcomponent {
    private final EventNotificationsActivity seedInstance;

    private EventNotificationsActivitySubcomponentImpl(EventNotificationsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventNotificationsActivity arg0) {
      injectEventNotificationsActivity(arg0);
    }

    private EventNotificationsActivity injectEventNotificationsActivity(EventNotificationsActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      EventNotificationsMembersInjector.injectPresenter(instance, EventNotificationsPresenterFactory.providePresenter(seedInstance,
          EventNotificationsRepositoryFactory.provideRepository(provideDataRepositoryProvider.get(), provideSoundSourceProvider.get(), getEventSettingsCallback()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class TodaysPlanActivitySubcomponentBuilderImpl extends TodaysPlanActivitySubcomponent.Builder {
    private TodaysPlanActivity seedInstance;

    @Override
    public void seedInstance(TodaysPlanActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TodaysPlanActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TodaysPlanActivity.class);
      return new TodaysPlanActivitySubcomponentImpl(seedInstance);
    }
  }

  final class TodaysPlanActivitySubcomponentImpl implements TodaysPlanActivitySubcomponent {
    private final TodaysPlanActivity seedInstance;

    private TodaysPlanActivitySubcomponentImpl(TodaysPlanActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TodaysPlanActivity arg0) {
      injectTodaysPlanActivity(arg0);
    }

    private TodaysPlanActivity injectTodaysPlanActivity(TodaysPlanActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      TodaysPlanActivity_MembersInjector.injectPresenter(instance, TodaysPlanModule_ProvidePresenterFactory.providePresenter(seedInstance,
          TodaysPlanModule_ProvidePlanDataSourceFactory.providePlanDataSource(providePlannerSourceProvider.get(), provideQuranRepositoryProvider.get(), providePrayerSettingsProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class QuranReaderSubcomponentBuilderImpl extends QuranReaderSubcomponent.Builder {
    private QuranReaderActivity seedInstance;

    @Override
    public void seedInstance(QuranReaderActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public QuranReaderSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuranReaderActivity.class);
      return new QuranReaderSubcomponentImpl(seedInstance);
    }
  }

  final class QuranReaderSubcomponentImpl implements QuranReaderSubcomponent {
    private final QuranReaderActivity seedInstance;

    private QuranReaderSubcomponentImpl(QuranReaderActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(QuranReaderActivity arg0) {
      injectQuranReaderActivity(arg0);
    }

    private QuranReaderActivity injectQuranReaderActivity(QuranReaderActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      QuranReaderMembersInjector.injectPresenter(instance, ReaderInteractorFactory.provideInteractor(seedInstance,
          ReaderPresenterFactory.providePresenter(provideQuranRepositoryProvider.get(), provideDataRepositoryProvider.get(), providePlannerSourceProvider.get()), provideMessageCallbackProvider.get(), getReaderStyleOptions()));
      return instance;
    }
  }

  final class LiveStreamingActivitySubcomponentBuilderImpl extends LiveStreamingActivitySubcomponent.Builder {
    private LiveStreamingActivity seedInstance;

    @Override
    public void seedInstance(LiveStreamingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LiveStreamingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LiveStreamingActivity.class);
      return new LiveStreamingActivitySubcomponentImpl(seedInstance);
    }
  }

  final class LiveStreamingActivitySubcomponentImpl implements LiveStreamingActivitySubcomponent {
    private final LiveStreamingActivity seedInstance;

    private LiveStreamingActivitySubcomponentImpl(LiveStreamingActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LiveStreamingActivity arg0) {
      injectLiveStreamingActivity(arg0);
    }

    private LiveStreamingActivity injectLiveStreamingActivity(LiveStreamingActivity instance) {
      injectBaseActivity(instance, getDispatchingAndroidInjectorOfObject());
      LiveStreamingActivity_MembersInjector.injectLiveStreamingActivity(instance, LiveStreamingModule_ProvideLiveStreamingPresenterFactory.provideLiveStreamingPresenter(seedInstance,
          LiveStreamingModule_ProvideLiveStreamingServiceFactory.provideLiveStreamingService(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class FavoritesFragmentSubcomponentBuilderImpl extends FavoritesFragmentSubcomponent.Builder {
    private FavoritesFragment seedInstance;

    @Override
    public void seedInstance(FavoritesFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FavoritesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FavoritesFragment.class);
      return new FavoritesFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentSubcomponent {
    private final FavoritesFragment seedInstance;

    private FavoritesFragmentSubcomponentImpl(FavoritesFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FavoritesFragment arg0) {
      injectFavoritesFragment(arg0);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      FavoritesFragmentMembersInjector.injectMembers(instance, FavoritesModule_ProvidePresenterFactory.providePresenter(seedInstance,
          FavoritesModule_ProvideInteractorFactory.provideInteractor(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class TopicsFragmentSubcomponentBuilder extends TopicsFragmentSubcomponent.Builder {
    private TopicsFragment seedInstance;

    @Override
    public void seedInstance(TopicsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TopicsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TopicsFragment.class);
      return new TopicsFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class TopicsFragmentSubcomponentImpl implements TopicsFragmentSubcomponent {
    private final TopicsFragment seedInstance;

    private TopicsFragmentSubcomponentImpl(TopicsFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TopicsFragment arg0) {
      injectTopicsFragment(arg0);
    }

    private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      TopicsFragmentInjector.injectPresenter(instance, TopicsModule_ProvidePresenterFactory.providePresenter(seedInstance, provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class NewsSubcomponentBuilderImpl extends NewsSubcomponent.Builder {
    private NewsFragment seedInstance;

    @Override
    public void seedInstance(NewsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public NewsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewsFragment.class);
      return new NewsSubcomponentImpl(seedInstance);
    }
  }

  final class NewsSubcomponentImpl implements NewsSubcomponent {
    private final NewsFragment seedInstance;

    private NewsSubcomponentImpl(NewsFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NewsFragment arg0) {
      injectNewsFragment(arg0);
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      NewsFragment_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
      NewsFragment_MembersInjector.injectPresenter(instance, NewsPresenterFactory.providePresenter(seedInstance,
          NewsRepositoryFactory.provideRepository(provideDataRepositoryProvider.get(), getLanguageHelper()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }

  final class FavoriteTopicsFragmentSubcomponentBuilderImpl extends FavoriteTopicsFragmentSubcomponent.Builder {
    private FavoriteTopicsFragment seedInstance;

    @Override
    public void seedInstance(FavoriteTopicsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FavoriteTopicsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FavoriteTopicsFragment.class);
      return new FavoriteTopicsFragmentSubcomponentImpl(seedInstance);
    }
  }

  final class FavoriteTopicsFragmentSubcomponentImpl implements FavoriteTopicsFragmentSubcomponent {
    private final FavoriteTopicsFragment seedInstance;

    private FavoriteTopicsFragmentSubcomponentImpl(FavoriteTopicsFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FavoriteTopicsFragment arg0) {
      injectFavoriteTopicsFragment(arg0);
    }

    private FavoriteTopicsFragment injectFavoriteTopicsFragment(FavoriteTopicsFragment instance) {
      injectBaseFragment(instance, getDispatchingAndroidInjectorOfObject());
      FavoriteTopicsFragment_MembersInjector.injectEventBus(instance, provideAnalyticsProvider.get());
      FavoriteTopicsFragment_MembersInjector.injectPresenter(instance, FavoriteTopicsPresenterFactory.providePresenter(seedInstance,
          FavoriteTopicsDataSourceFactory.provideDataSource(provideDataRepositoryProvider.get()), provideMessageCallbackProvider.get()));
      return instance;
    }
  }
}
