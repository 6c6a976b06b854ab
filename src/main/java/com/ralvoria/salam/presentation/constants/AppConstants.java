package com.ralvoria.salam.presentation.constants;

import android.location.Location;

import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment;
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment;
import com.ralvoria.salam.presentation.favorites.FavoritesFragment;
import com.ralvoria.salam.presentation.login.LoginActivity;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;
import com.ralvoria.salam.presentation.profile.EditProfileActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.quran.surah.SurahFragment;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;
import com.ralvoria.salam.presentation.time.events.EventsFragment;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import com.ralvoria.salam.presentation.time.factory.TimeFragment2;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment;
import com.ralvoria.salam.presentation.topics.news.NewsFragment;
import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared app constants: remote base URLs, localized digit glyphs, tab and timeline enums, the
 * Mecca location and the screen title lookup.
 */
public class AppConstants {

    public static String liveUrl = "https://www.portal.example/live";
    public static String shareLiveUrl = "https://share.portal.example/live";

    /**
     * The trailing slash lets a file name be appended directly to form a full audio URL.
     */
    public static String athanAudioUrl = "https://media.portal.example/athan_audio/";

    /**
     * Each table holds ten glyphs, indexed by digit value. Index n must hold the glyph for n, so
     * arabicDigits[7] renders 7. Keep every table in 0–9 order.
     */
    public static final char arabicDigits[] = new char[] {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};
    public static final char easternArabicDigits[] = new char[] {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};
    public static final char bengaliDigits[] = new char[] {'০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯'};
    public static final char devanagariDigits[] = new char[] {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};
    /**
     * Seven entries, running through the day from imsak to isha.
     */
    public static final String prayerNames[] = {"imsak", "fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};

    public enum TopicsTab {
        NEWS,
        FAVORITES }

    public enum TimeTab {
        DAY,
        PRAYER }

    public enum DuaListType { SOCIALDUA, MYDUA }

    public enum PilgrimageType { UMRAH, HAJJ }

    public enum QuranTab { SURAH, JUZ, PLANNER, FAVORITES }

    public enum HomeTab { MANASIK, DUA, QURAN, TIME }

    public enum TimelineType {
        DUMMY,
        SECTION_TIMELINE_TYPE,
        TAWAF_TIMELINE_TYPE,
        DUA_TIMELINE_TYPE,
        DUA_LIST_TIMELINE_TYPE,
        SAII_TIMELINE_TYPE,
        LIST_TIMELINE_TYPE,
        CHECK_LIST_TIMELINE_TYPE,
        HOTEL_TIMELINE_TYPE,
        TENT_TIMELINE_TYPE,
        MAP_TIMELINE_TYPE }

    /**
     * The provider string is only a label. Coordinates are set in the static block below, before
     * any caller can read the field. The instance is public, static and mutable, so a setter call
     * anywhere changes it for every user.
     */
    public static Location meccaLocation = new Location("destination");
    static { meccaLocation.setLatitude(21.4225); meccaLocation.setLongitude(39.8261); }

    /**
     * Maps a screen key to its display title. Most keys are getSimpleName() values, which drop the
     * package. Two classes with the same simple name in different packages would share one entry.
     * Enum constant names share the same key space. For a repeated key, the later put wins.
     */
    public static Map<String, String> screenTitles = new HashMap<>();

    static {
        screenTitles.put(SplashActivity.class.getSimpleName(), "Splash");
        screenTitles.put(LoginActivity.class.getSimpleName(), "Login");
        screenTitles.put(RegistrationActivity.class.getSimpleName(), "Register");
        screenTitles.put(EmailVerificationActivity.class.getSimpleName(), "Email verification");
        screenTitles.put(EditProfileActivity.class.getSimpleName(), "Profile");
        // These are keyed by EditMode constant name, not by class, so ChangeCredentialsActivity
        // resolves to a different title in each mode. It has no class-name entry of its own.
        screenTitles.put(ChangeCredentialsActivity.EditMode.EDIT_EMAIL.name(), "Change email");
        screenTitles.put(ChangeCredentialsActivity.EditMode.EDIT_PASSWORD.name(), "Change password");

        screenTitles.put(MyDuaFragment.class.getSimpleName(), "My dua list");
        screenTitles.put(ComposeMyDuaFragment.class.getSimpleName(), "Compose dua");

        // The timeline is keyed by pilgrimage type name, not by a screen class.
        screenTitles.put(PilgrimageType.HAJJ.name(), "Hajj timeline");
        screenTitles.put(PilgrimageType.UMRAH.name(), "Umrah timeline");

        screenTitles.put(SurahFragment.class.getSimpleName(), "Quran surah");
        screenTitles.put(JuzFragment.class.getSimpleName(), "Quran juz");
        screenTitles.put(PlannerFragment.class.getSimpleName(), "Quran planner");
        screenTitles.put(TodaysPlanActivity.class.getSimpleName(), "Quran planner calendar");
        // This is the Quran favorites screen. FavoriteTopicsFragment below has its own key and
        // title.
        screenTitles.put(FavoritesFragment.class.getSimpleName(), "Quran favorites");
        screenTitles.put(QuranReaderActivity.class.getSimpleName(), "Quran reader");

        screenTitles.put(TimeFragment2.class.getSimpleName(), "Qibla pray");
        screenTitles.put(PrayersListFragment.class.getSimpleName(), "Qibla day");
        screenTitles.put(PrayerNotificationsActivity.class.getSimpleName(), "Prayer notifications");
        screenTitles.put(EventsFragment.class.getSimpleName(), "Qibla events");
        screenTitles.put(EventDetailsActivity.class.getSimpleName(), "Event details");
        screenTitles.put(EventNotificationsActivity.class.getSimpleName(), "Event notifications");

        screenTitles.put(NewsFragment.class.getSimpleName(), "Topic news");
        screenTitles.put(NewsWebViewActivity.class.getSimpleName(), "Topic details");
        screenTitles.put(NewsCommentsActivity.class.getSimpleName(), "Topic comments");
        screenTitles.put(ComposeCommentActivity.class.getSimpleName(), "Compose comment");
        screenTitles.put(NewsFilterActivity.class.getSimpleName(), "Pillar filter");
        screenTitles.put(FavoriteTopicsFragment.class.getSimpleName(), "Topic favorites");

        screenTitles.put(LanguageSettingsFragment.class.getSimpleName(), "Language settings");
        screenTitles.put(PrayerTimeCalculationFragment.class.getSimpleName(), "Prayer calculation");
        screenTitles.put(PrayerTimeConventionsFragment.class.getSimpleName(), "Prayer conventions");
        screenTitles.put(LatitudeAdjustmentFragment.class.getSimpleName(), "Latitude adjustment");
        screenTitles.put(DaylightSavingTimeFragment.class.getSimpleName(), "Daylight saving");
        screenTitles.put(ManualPrayerCorrectionFragment.class.getSimpleName(), "Manual corrections");
        screenTitles.put(HijriDateAdjustmentFragment.class.getSimpleName(), "Hijri date adjustment");
        screenTitles.put(ManualLocationActivity.class.getSimpleName(), "Manual location");
    }

}
