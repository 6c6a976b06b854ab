/*
 * Gathers shared values for the app: endpoint URLs, digit tables for four scripts, prayer name
 * keys, tab and type enums, a fixed location, and a map of screen titles. The location coordinates
 * and the title map are filled by static initializers when the class is first loaded. The URLs,
 * the location and the map are public static and not final, so any code can reassign them or
 * change their contents at runtime. The digit arrays are final references, but their elements can
 * still be written.
 */
package com.ralvoria.salam.presentation.constants;

import android.location.Location;

import java.util.HashMap;
import java.util.Map;

public class AppConstants {

    public static String liveUrl = "https://www.portal.example/live";
    public static String shareLiveUrl = "https://share.portal.example/live";

    /**
     * Ends with a slash, so appending a file name gives a path under this base.
     */
    public static String athanAudioUrl = "https://media.portal.example/athan_audio/";

    /**
     * In each digit table, index i holds that script's character for the value i, so a value from
     * 0 to 9 is converted by indexing the array.
     */
    public static final char arabicDigits[] = new char[] {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};
    public static final char easternArabicDigits[] = new char[] {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};
    public static final char bengaliDigits[] = new char[] {'০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯'};
    public static final char devanagariDigits[] = new char[] {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};
    /**
     * Seven keys in the order listed, from imsak at index 0 to isha at index 6.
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
     * The provider string is only a label; the latitude and longitude are set in the static block
     * on the next line, 21.4225 north and 39.8261 east.
     */
    public static Location meccaLocation = new Location("destination");
    static { meccaLocation.setLatitude(21.4225); meccaLocation.setLongitude(39.8261); }

    /**
     * Maps a screen key to its display title. Most keys are the screens' simple class names, as
     * getSimpleName() gives them, written out so this class needs none of the screens. Two classes
     * with the same simple name in different packages would share one entry.
     * Enum constant names share the same key space. For a repeated key, the later put wins.
     */
    public static Map<String, String> screenTitles = new HashMap<>();

    static {
        screenTitles.put("SplashActivity", "Splash");
        screenTitles.put("LoginActivity", "Login");
        screenTitles.put("RegistrationActivity", "Register");
        screenTitles.put("EmailVerificationActivity", "Email verification");
        screenTitles.put("EditProfileActivity", "Profile");
        // These two keys are not class names; a lookup must use exactly these strings.
        screenTitles.put("EDIT_EMAIL", "Change email");
        screenTitles.put("EDIT_PASSWORD", "Change password");

        screenTitles.put("MyDuaFragment", "My dua list");
        screenTitles.put("ComposeMyDuaFragment", "Compose dua");

        // These keys come from name(), so they read "HAJJ" and "UMRAH" and change if the constants
        // are renamed.
        screenTitles.put(PilgrimageType.HAJJ.name(), "Hajj timeline");
        screenTitles.put(PilgrimageType.UMRAH.name(), "Umrah timeline");

        screenTitles.put("SurahFragment", "Quran surah");
        screenTitles.put("JuzFragment", "Quran juz");
        screenTitles.put("PlannerFragment", "Quran planner");
        screenTitles.put("TodaysPlanActivity", "Quran planner calendar");
        screenTitles.put("FavoritesFragment", "Quran favorites");
        screenTitles.put("QuranReaderActivity", "Quran reader");

        // The lookup matches the exact string, so a key such as "TimeFragment2" must equal the
        // class's simple name, digit included.
        screenTitles.put("TimeFragment2", "Qibla pray");
        screenTitles.put("PrayersListFragment", "Qibla day");
        screenTitles.put("PrayerNotificationsActivity", "Prayer notifications");
        screenTitles.put("EventsFragment", "Qibla events");
        screenTitles.put("EventDetailsActivity", "Event details");
        screenTitles.put("EventNotificationsActivity", "Event notifications");

        screenTitles.put("NewsFragment", "Topic news");
        screenTitles.put("NewsWebViewActivity", "Topic details");
        screenTitles.put("NewsCommentsActivity", "Topic comments");
        screenTitles.put("ComposeCommentActivity", "Compose comment");
        screenTitles.put("NewsFilterActivity", "Pillar filter");
        screenTitles.put("FavoriteTopicsFragment", "Topic favorites");

        screenTitles.put("LanguageSettingsFragment", "Language settings");
        screenTitles.put("PrayerTimeCalculationFragment", "Prayer calculation");
        screenTitles.put("PrayerTimeConventionsFragment", "Prayer conventions");
        screenTitles.put("LatitudeAdjustmentFragment", "Latitude adjustment");
        screenTitles.put("DaylightSavingTimeFragment", "Daylight saving");
        screenTitles.put("ManualPrayerCorrectionFragment", "Manual corrections");
        screenTitles.put("HijriDateAdjustmentFragment", "Hijri date adjustment");
        // A key that was never put here makes HashMap.get return null, so callers need a fallback
        // title.
        screenTitles.put("ManualLocationActivity", "Manual location");
    }

}
