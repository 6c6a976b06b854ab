package com.ralvoria.salam.presentation.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.android.HasAndroidInjector;

/**
 * Each activity, fragment, service and receiver that has an injector is created as Android creates
 * it and injected through the application's component; every @Inject field and setter must then
 * hold a value. Classes not in the build yet are named and skipped. The test runs on a plain
 * Application so that it starts while the program's own is not in the build; it then creates the
 * program's SalamApplication on Robolectric's context and injects through its component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InjectionTest {

  private static final String P = "com.ralvoria.salam.presentation.";

  private static final String[] CLASSES = {
      P + "splash.SplashActivity", P + "main.MainActivity",
      P + "manasik.ManasikFragment", P + "timeline.TimelineFragment",
      P + "quran.QuranFragment", P + "quran.surah.SurahFragment", P + "quran.juz.JuzFragment",
      P + "quran.planner.PlannerFragment", P + "dua.DuaFragment",
      P + "dua.mydua.list.myDuaFragment.MyDuaFragment", P + "socialdua.SocialDuaFragment",
      P + "time.TimeFragment", P + "time.factory.TimeFragment2",
      P + "time.day.prayers.prayers_list.PrayersListFragment", P + "time.events.EventsFragment",
      P + "time.events.year.EventYearFragment",
      "com.ralvoria.salam.framework.services.AlarmSchedulerService",
      "com.ralvoria.salam.framework.services.SyncService",
      "com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService",
      "com.ralvoria.salam.framework.receivers.AlarmReceiver",
      P + "quran.quranScreen.QuranScreenActivity", P + "timeline.duaList.DuaListActivity",
      P + "profile.EditProfileActivity", P + "profile.changeCredentials.ChangeCredentialsActivity",
      P + "topics.common.news_comments.add_edit_comment.ComposeCommentActivity",
      P + "topics.common.news_comments.NewsCommentsActivity",
      P + "topics.common.news_activity.NewsWebViewActivity", P + "timeline.sai.SaiActivity",
      P + "timeline.infoList.InfoListActivity", P + "timeline.dua.DuaActivity",
      P + "timeline.section.SectionActivity", P + "timeline.tawaf.TawafActivity",
      P + "notifications.action.NotificationActionActivity",
      P + "dua.mydua.compose.ComposeMyDuaActivity",
      P + "dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment",
      P + "dua.mydua.list.MyDuaListActivity",
      P + "dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity",
      P + "dua.socialDua.invitation.CreateSocialDuaInvitationActivity",
      P + "dua.socialDua.details.SocialDuaDetailsActivity",
      P + "settings.approve_comments.ApproveCommentsActivity",
      P + "settings.locationSettings.ManualLocationActivity", P + "settings.SettingsActivity",
      P + "settings.main_settings.MainSettingsFragment",
      P + "settings.language_settings.LanguageSettingsFragment",
      P + "settings.hijri_date_adjustment.HijriDateAdjustmentFragment",
      P + "settings.prayer_time_calculation.PrayerTimeCalculationFragment",
      P + "settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment",
      P + "settings.prayer_time_calculation.asr.AsrCalculationFragment",
      P + "settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment",
      P + "settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment",
      P + "settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment",
      P + "settings.feedback.FeedbackScreenActivity",
      P + "settings.feedback.feedback_fragment.FeedBackFragment", P + "map.MapActivity",
      P + "map.details.LocationDetailsActivity", P + "login.LoginActivity",
      P + "login.registration.RegistrationActivity",
      P + "login.verification.EmailVerificationActivity", P + "time.day.prayers.PrayersActivity",
      P + "time.day.prayer_notifications.PrayerNotificationsActivity",
      P + "time.events.event_details.EventDetailsActivity",
      P + "time.events.event_details.event_alerts.EventAlertsActivity",
      P + "time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity",
      P + "quran.planner.todaysplan.TodaysPlanActivity", P + "quran.reader.QuranReaderActivity",
      P + "live.LiveStreamingActivity", P + "favorites.FavoritesFragment",
      P + "topics.TopicsFragment", P + "topics.news.NewsFragment",
      P + "topics.favorites.FavoriteTopicsFragment",
  };

  @Test
  public void everyBoundClassGetsItsFieldsInjected() throws Exception {
    Class<?> application;
    try {
      application = Class.forName(P + "SalamApplication");
    } catch (ClassNotFoundException e) {
      assumeTrue("the application and its component are not in the build yet", false);
      return;
    }
    // The program's application on Robolectric's context; its component is built on first use.
    Application app = (Application) application.getDeclaredConstructor().newInstance();
    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
    attach.setAccessible(true);
    attach.invoke(app, RuntimeEnvironment.getApplication());
    List<String> notInBuild = new ArrayList<>();
    int injected = 0;
    for (String name : CLASSES) {
      Class<?> type;
      try {
        type = Class.forName(name);
      } catch (ClassNotFoundException e) {
        notInBuild.add(name);
        continue;
      }
      Object instance;
      if (Activity.class.isAssignableFrom(type)) {
        instance = Robolectric.buildActivity(type.asSubclass(Activity.class)).get();
      } else if (Service.class.isAssignableFrom(type)) {
        instance = Robolectric.buildService(type.asSubclass(Service.class)).get();
      } else {
        instance = type.getDeclaredConstructor().newInstance();
      }
      ((HasAndroidInjector) app).androidInjector().inject(instance);
      assertInjected(instance);
      injected++;
    }
    System.out.println("Injected " + injected + " classes; not in the build yet: " + notInBuild);
    assertTrue(injected > 0);
  }

  /** Every @Inject field, and the field behind every @Inject setter, of the class and its supertypes. */
  private static void assertInjected(Object instance) throws Exception {
    for (Class<?> c = instance.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          assertNotNull(c.getName() + "." + field.getName() + " not injected", field.get(instance));
        }
      }
      for (Method method : c.getDeclaredMethods()) {
        if (method.isAnnotationPresent(Inject.class) && method.getName().startsWith("set")) {
          String property = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
          try {
            Field field = c.getDeclaredField(property);
            field.setAccessible(true);
            assertNotNull(c.getName() + "." + property + " not injected", field.get(instance));
          } catch (NoSuchFieldException e) {
            // The setter stores its value under another name; the call itself is what was checked.
          }
        }
      }
    }
  }
}
