/*
 * Wraps the app's default SharedPreferences in one lazily created instance that exposes a typed
 * getter and setter for each stored setting. Each setting lives under one of the string key
 * constants declared at the top. Primitive and plain string getters supply their own default when
 * the key is absent. Structured values such as lists, maps, plans and locations are turned into
 * JSON with Gson on write and parsed back on read, mostly through the small wrapper classes at the
 * bottom. Setters write with either commit or apply, and clear wipes everything except the
 * traveler switch.
 */
package com.ralvoria.salam.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvoria.salam.database.XmlKmlDataSource;
import com.ralvoria.salam.fragments.ClockFaceFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Callers reach the shared object through getInstance, so a value written from one screen is
 * visible to every other caller reading the same key.
 */
public class Profile {

    /**
     * Each constant below is the literal name under which a value is persisted. Changing a string
     * leaves data already stored under the old text where no getter reads it anymore.
     */
    private static final String EXPORTED_FIRST_TIME = "com.ralvoria.salam.data.EXPORTED_FIRST_TIME";
    private static final String REDEEM_CODE = "com.ralvoria.salam.data.REDEEM_CODE";
    private static final String TRAVELER_SWITCH_MODE = "com.ralvoria.salam.data.TRAVELER_SWITCH_MODE";
    private static final String SET_ADMIN = "com.ralvoria.salam.data.SET_ADMIN";
    public static final String TEST = "com.ralvoria.salam.data.TEST";
    private static final String SHOULD_REMAP_PRAYERS = "com.ralvoria.salam.data.SHOULD_REMAP_PRAYERS";
    private static final String LOCATION_NOT_ALLOWED = "com.ralvoria.salam.data.LOCATION_NOT_ALLOWED";
    private static final String SCALE_BOTTOM_LAYOUT = "com.ralvoria.salam.data.SCALE_BOTTOM_LAYOUT";
    public static final String STEP_POSITION_HAJJ = "com.ralvoria.salam.data.STEP_POSITION_HAJJ";
    private static final String AUTOMATIC_LAT_ADJUSTMENT = "com.ralvoria.salam.data.AUTOMATIC_LAT_ADJUSTMENT";
    private static final String AUTOMATIC_LAT_ADJUSTMENT_DIALOG = "com.ralvoria.salam.data.AUTOMATIC_LAT_ADJUSTMENT_DIALOG";
    private static final String CLOCK_MODE = "com.ralvoria.salam.data.CLOCK_MODE";
    private static final String RAMADAN_FRIST_TIME_STARTED = "com.ralvoria.salam.data.RAMADAN_FRIST_TIME_STARTED";
    private static final String RAMADAN_FRIST_TIME_ENDED = "com.ralvoria.salam.data.RAMADAN_FRIST_TIME_ENDED";
    private static final String IMSAK_VISIBLE = "com.ralvoria.salam.data.IMSAK_VISIBLE";
    /**
     * The stored key text differs from the constant's name. The value is read and written under
     * the literal string shown, so that string, not the identifier, is what must stay stable.
     */
    private static final String SUNRISE_VISIBLE = "com.ralvoria.salam.data.SUNRISE_SWITCH";
    private static final String PLANNER_TAB = "com.ralvoria.salam.data.PLANNER_TAB";
    private static final String START_DATE_POSITION_CALENDAR = "com.ralvoria.salam.data.START_DATE_POSITION_CALENDAR";
    private static final String START_DATE_POSITION_CALENDAR_RAMADAN = "com.ralvoria.salam.data.START_DATE_POSITION_RAMADAN";
    private static final String RAMADAN_DATE = "com.ralvoria.salam.data.RAMADAN_DATE";
    private static final String CLEAR_DATA = "com.ralvoria.salam.data.CLEAR_DATA";
    private static final String FIRST_RUN_HAJJ = "com.ralvoria.salam.data.FIRST_RUN_HAJJ";
    private static final String FIRST_RUN_UMRAH = "com.ralvoria.salam.data.FIRST_RUN_UMRAH";
    /**
     * In this class, keys with the android.permission. prefix are used only as preference entry
     * names, like every other constant here.
     */
    public static final String QURAN_MY_PLAN = "android.permission.QURAN_MY_PLAN";
    public static final String QURAN_RAMADAN_PLAN = "android.permission.QURAN_RAMADAN_PLAN";
    private static final String TIMELINE_CLICKED_ANALYTIC = "com.ralvoria.salam.data.TIMELINE_CLICKED_ANALYTIC";
    private static final String DATE = "com.ralvoria.salam.data.DATE";
    private static final String MANUAL_LOCATION = "com.ralvoria.salam.data.MANUAL_LOCATION";
    private static final String MANUAL_LOCATION_ENABLE = "com.ralvoria.salam.data.MANUAL_LOCATION_ENABLE";
    /**
     * Required length of the prayer-times array. setPrayerTimes rejects any other length, and
     * StringArrayWrapperPrayer sizes its default array with it. Because it is a mutable static, a
     * change affects both places at once.
     */
    public static int PRAYER_NUM = 7;
    private static final String PRAYER_MINUTES = "com.ralvoria.salam.data.PRAYER_MINUTES";
    public static final String EVENT_ALARM_INDX = "com.ralvoria.salam.data.EVENT_ALARM_INDX";
    public static final String COUNTRY_CODE = "com.ralvoria.salam.data.COUNTRY_CODE";
    public static final String EVENT_RINGTONE_INDX = "com.ralvoria.salam.data." + "EVENT_RINGTONE_INDX";
    public static final String LATTITUDE_METHOD_INDX = "com.ralvoria.salam.data." + "LATTITUDE_METHOD_INDX";
    public static final String FRIENDS_COUNT = "com.ralvoria.salam.data." + "FRIENDS_COUNT";
    public static final String FIRST_RUN = "com.ralvoria.salam.data.FIRST_RUN";
    public static final String PHONE = "com.ralvoria.salam.data.PHONE";
    public static final String GCM_TOKEN = "com.ralvoria.salam.data.GCM_TOKEN";
    public static final String TOKEN = "com.ralvoria.salam.data.TOKEN";
    public static final String FIRST_TIME = "com.ralvoria.salam.data.FIRST_TIME";
    public static final String PRAYER_OFFSET = "com.ralvoria.salam.data.PRAYER_OFFSET";
    public static final String PRAYER_OFFSET_INDX = "com.ralvoria.salam.data.PRAYER_OFFSET_INDX";
    public static final String CHECKLIST = "com.ralvoria.salam.data.CHECKLIST";
    public static final String FAJR = "com.ralvoria.salam.data.FAJR";
    public static final String SUNRISE = "com.ralvoria.salam.data.SUNRISE";
    public static final String DHUHR = "com.ralvoria.salam.data.DHUHR";
    public static final String ASR = "com.ralvoria.salam.data.ASR";
    public static final String MAGHRIB = "com.ralvoria.salam.data.MAGHRIB";
    public static final String ISHA = "com.ralvoria.salam.DATA.ISHA";
    public static final String HOTEL_POSITION = "com.ralvoria.salam.data.HOTEL_POSITION";
    public static final String HAS_CONTACTS_PERMISSION = "android.permission.READ_CONTACTS";
    public static final String LANGUAGE = "com.ralvoria.salam.data.LANGUAGE";
    public static final String NAME = "com.ralvoria.salam.data.NAME";
    public static final String SURNAME = "com.ralvoria.salam.data.SURNAME";
    public static final String EMAIL = "com.ralvoria.salam.data.EMAIL";
    public static final String FB_ID = "com.ralvoria.salam.data.FB_ID";
    public static final String AVATAR = "com.ralvoria.salam.data.AVATAR";
    public static final String ID = "com.ralvoria.salam.data.ID";
    public static final String SCREEN_WIDTH = "com.ralvoria.salam.data.SCREEN_WIDTH";
    public static final String SCREEN_DP15 = "com.ralvoria.salam.data.SCREEN_DP15";
    public static final String SCREEN_HEIGHT = "com.ralvoria.salam.data.SCREEN_HEIGHT";
    public static final String DP100 = "com.ralvoria.salam.data.DP100";
    public static final String DATABASE_NAME = "com.ralvoria.salam.data.DATABASE_NAME";
    public static final String PHASE_POSITION = "com.ralvoria.salam.data.PHASE_POSITION";
    public static final String TIMELINE_POSITION = "com.ralvoria.salam.data.TIMELINE_POSITION";
    public static final String STEP_POSITION = "com.ralvoria.salam.data.STEP_POSITION";
    private static final String HAJJ_SELECTED_AGENDA_DAY = "com.ralvoria.salam.data.HAJJ_SELECTED_AGENDA_DAY";
    private static final String UMRAH_SELECTED_AGENDA_DAY = "com.ralvoria.salam.data.UMRAH_SELECTED_AGENDA_DAY";
    public static final String TENT_LATITUDE = "com.ralvoria.salam.data.TENT_LATITUDE";
    public static final String TENT_LONGITUDE = "com.ralvoria.salam.data.TENT_LONGITUDE";
    public static final String PAGES_DB_NAME = "com.ralvoria.salam.data.PAGES_DB_NAME";
    public static final String VISIBLE_TIMELINE = "com.ralvoria.salam.data.VISIBLE_TIMELINE";
    public static final String PRAYERS_ALL = "com.ralvoria.salam.DATA.PRAYERS_ALL";
    public static final String LEFT_TOOLBAR_CHECKED_ITEMS = "com.ralvoria.salam.data.LEFT_TOOLBAR_CHECKED_ITEMS";
    public static final String PILGRIMAGE_ID = "com.ralvoria.salam.data.PILGRIMAGE_ID";
    public static final String PILGRIMAGES = "com.ralvoria.salam.data.PILGRIMAGES";
    public static final String LAST_TAB = "com.ralvoria.salam.data.LAST_TAB";
    public static final String CITY_NAME = "com.ralvoria.salam.data.LOCATION_CITY_NAME";
    public static final String LOCATION_LATITUDE = "com.ralvoria.salam.data.LOCATION_LATITUDE";
    public static final String LOCATION_LONGITUDE = "com.ralvoria.salam.data.LOCATION_LONGITUDE";
    public static final String PRAYER_TIMES = "com.ralvoria.salam.data.PRAYER_TIMES";
    public static final String CALCULATION_METHOD = "com.ralvoria.salam.data.CALCULATION_METHOD";
    public static final String FACEBOOK_FRIENDS = "com.ralvoria.salam.data.FACEBOOK_FRIENDS";
    public static final String SALAM_FRIENDS = "com.ralvoria.salam.data.SALAM_FRIENDS";
    public static final String TRACKABLE = "com.ralvoria.salam.data.TRACKABLE";
    public static final String JURISTIC_METHOD = "com.ralvoria.salam.data.JURISTIC_POSITION";
    public static final String CALENDAR_SELECTED_RECT_PAGE = "com.ralvoria.salam.data.CALENDAR_SELECTED_RECT_PAGE";
    private static final String ISLAMIC_NAME_OF_MONTH = "com.ralvoria.salam.data.ISLAMIC_NAME_OF_MONTH";
    private static final String NAME_OF_MONTH = "com.ralvoria.salam.data.NAME_OF_MONTH";
    private static final String IS_TIME_EQUAL_IN_PLANERS = "com.ralvoria.salam.data.IS_TIME_EQUAL_IN_PLANERS";
    private static final String ADMIN_JSON_VERSION = "com.ralvoria.salam.data.ADMIN_JSON_VERSION";
    private static final String SHOULD_UPDATE_ADMIN_JSON = "com.ralvoria.salam.data.SHOULD_UPDATE_ADMIN_JSON";
    /**
     * Used as a prefix: setTawafCounter and getTawafCounter append the numeric id to it, so each
     * id gets its own entry.
     */
    public static final String TAWAF_COUNTER = "com.hajjner.salam.data.TAWAF_COUNTER";
    public static final String TAWAF_COUNTER_HAJJ = "com.hajjner.salam.data.TAWAF_COUNTER_HAJJ";
    public static final String USER_WEBSITE = "android.permission.USER_WEBSITE";
    public static final String USER_LOCATION = "android.permission.USER_LOCATION";
    public static final String USER_DESCRIPTION = "android.permission.USER_DESCRIPTION";
    public static final String USER_PHONE_NUMBER = "android.permission.USER_PHONE_NUMBER";
    public static final String USER_BIRTHDAY = "android.permission.USER_BIRTHDAY";
    public static final String DUA_SECTIONS_SELECTION = "com.ralvoria.salam.data.DUA_SECTIONS_SELECTION";
    public static final String DUA_COUNT_INITIAL = "com.ralvoria.salam.data.DUA_COUNT_INITIAL";
    public static final String UNREAD_DUA_COUNT = "com.ralvoria.salam.data.UNREAD_DUA_COUNT";
    public static final String ALARM_EVENTS = "android.permission.ALARM_EVENTS";
    public static final String ALARM_INTENTS = "android.permission.ALARM_INTENTS";
    public static final String ALARM_REQ_CODES = "android.permission.ALARM_REQ_CODES";
    public static final String ALARM_REQ_INCREMENT = "android.permission.ALARM_REQ_INCREMENT";
    public static final String PERMISSION_COUNTER_CONTACTS = "android.permission.PERMISSION_COUNTER_CONTACTS";
    public static final String PERMISSION_COUNTER_LOCATION = "android.permission.PERMISSION_COUNTER_LOCATION";
    public static final String LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String CONTACT_IDS = "android.permission.CONTACT_IDS";
    public static final String GENDER = "android.permission.GENDER";
    public static final String QURAN_BACKGROUND_MODE = "com.ralvoria.salam.data.QURAN_BACKGROUND_MODE";
    public static final String QURAN_BORDER_MODE = "com.ralvoria.salam.data.QURAN_BORDER_MODE";
    public static final String QURAN_PAGES_TITLES = "com.ralvoria.salam.data.QURAN_PAGES_TITLES";
    public static final String QURAN_TEXT_SIZE = "com.ralvoria.salam.data.QURAN_TEXT_SIZE";
    public static final String ALL_DONE_APP_TOUR = "com.ralvoria.salam.data.ALL_DONE_APP_TOUR";
    public static final String POP_UP_ITEMS = "com.ralvoria.salam.data.POP_UP_ITEMS";

    public static final String ALARMS_SET = "com.ralvoria.salam.data.ALARMS_SET";

    /**
     * Single shared instance, created on the first getInstance call and reused afterwards. The
     * Context passed on later calls is not used.
     */
    static private Profile instance = null;
    /**
     * Backing store for every accessor in the class. It is assigned only by the Context
     * constructor.
     */
    private SharedPreferences prefs;
    public static final String KML_FILE_NAME = "com.ralvoria.salam.data.KML_FILE_NAME";
    public static final String APP_VERSION_CODE = "com.ralvoria.salam.data.APP_VERSION_CODE";

    protected Profile() {
    }

    // Initializing shared preference
    private Profile(Context context) {
        // Uses the application context so the long-lived singleton does not keep a reference to
        // whatever Activity or Service was passed in.
        prefs = PreferenceManager.getDefaultSharedPreferences(
                context.getApplicationContext()
        );
    }
    // Gets instance of the shared preference

    public static Profile getInstance(Context context) {
        // Lazy creation: the first caller's context opens the preferences, and every later call
        // returns that same object.
        if (instance == null) {
            instance = new Profile(context);
        }
        return instance;
    }

    /**
     * Defaults to true, so a fresh install reports true until setExportedFirstTime(false) is
     * stored.
     */
    public boolean isExportedFirstTime(){
        return prefs.getBoolean(EXPORTED_FIRST_TIME, true);
    }

    public void setExportedFirstTime(boolean exportedFirstTime){
        // commit writes to storage synchronously before returning. Setters further down that use
        // apply update memory at once and write in the background.
        prefs.edit().putBoolean(EXPORTED_FIRST_TIME, exportedFirstTime).commit();
    }

    public String getRedeemCode(){
        // Returns an empty string, not null, when nothing is stored.
        return prefs.getString(REDEEM_CODE, "");
    }

    public void setRedeemCode(String redeemCode){
        prefs.edit().putString(REDEEM_CODE, redeemCode).commit();
    }
    /**
     * This flag is the one value that clear preserves across a wipe; see clear.
     */
    public boolean isTravelerSwitchEnabled(){
        return prefs.getBoolean(TRAVELER_SWITCH_MODE, false);
    }

    public void enableTravelerSwitch(boolean enable){
        prefs.edit().putBoolean(TRAVELER_SWITCH_MODE, enable).commit();
    }

    /**
     * Defaults to false until enableAdmin(true) is committed.
     */
    public boolean isAdminEnabled(){
        return prefs.getBoolean(SET_ADMIN, false);
    }

    public void enableAdmin(boolean enable){
        prefs.edit().putBoolean(SET_ADMIN, enable).commit();
    }

    /**
     * Defaults to false when the key has never been written.
     */
    public boolean isLocationNotAllowed(){
        return prefs.getBoolean(LOCATION_NOT_ALLOWED, false);
    }

    public void setLocationNotAllowed(boolean enable){
        prefs.edit().putBoolean(LOCATION_NOT_ALLOWED, enable).commit();
    }

    public boolean isBottomLayoutScaled(){
        return prefs.getBoolean(SCALE_BOTTOM_LAYOUT, false);
    }

    public void scaleBottomLayout(boolean enable){
        prefs.edit().putBoolean(SCALE_BOTTOM_LAYOUT, enable).commit();
    }

    /**
     * The adjustment flag and the dialog-shown flag below are separate entries, both defaulting to
     * false.
     */
    public boolean isAutoLatAdjustmentEnabled(){
        return prefs.getBoolean(AUTOMATIC_LAT_ADJUSTMENT, false);
    }

    public void enableAutoLatAdjustment(boolean enable){
        prefs.edit().putBoolean(AUTOMATIC_LAT_ADJUSTMENT, enable).commit();
    }

    public boolean isAutoLatDialogShowed(){
        return prefs.getBoolean(AUTOMATIC_LAT_ADJUSTMENT_DIALOG, false);
    }

    public void enableAutoDialogShowed(boolean enable){
        prefs.edit().putBoolean(AUTOMATIC_LAT_ADJUSTMENT_DIALOG, enable).commit();
    }

    /**
     * Stored as the enum's toString text and turned back through ClockMode.toClockMode. When
     * unset, the text of MODE_AUTOMATIC is passed in, so the default goes through the same
     * conversion as a stored value.
     */
    public ClockFaceFragment.ClockMode getClockMode(){
        return ClockFaceFragment.ClockMode.toClockMode(prefs.getString(CLOCK_MODE, ClockFaceFragment.ClockMode.MODE_AUTOMATIC.toString()));
    }

    public void setClockMode(ClockFaceFragment.ClockMode clockMode){
        prefs.edit().putString(CLOCK_MODE, clockMode.toString()).commit();
    }

    /**
     * Reads the entry stored under MANUAL_LOCATION_ENABLE, defaulting to true.
     * enableAutomaticLocation writes that same entry, so both method names refer to one flag.
     */
    public boolean isAutomaticLocationEnabled(){
        return prefs.getBoolean(MANUAL_LOCATION_ENABLE, true);

    }

    public void enableAutomaticLocation(boolean enable){
        prefs.edit().putBoolean(MANUAL_LOCATION_ENABLE, enable).commit();
    }

    /**
     * Returns null when nothing is stored or the stored text is empty. Otherwise Gson rebuilds a
     * LocationGeoName from the JSON written by setManualLocation.
     */
    public LocationGeoName getManualLocation(){
        String location = prefs.getString(MANUAL_LOCATION, null);
        Gson gson = new Gson();

        LocationGeoName locationGeoName = null;
        if (location != null && !location.equals(""))
            locationGeoName = gson.fromJson(location, LocationGeoName.class);

        return locationGeoName;
    }

    /**
     * A null argument throws RuntimeException before anything is written, so the previously stored
     * location stays in place.
     */
    public void setManualLocation(LocationGeoName manualLocation){
        LocationGeoName location = null;
        if (manualLocation != null)
            location = manualLocation;
        else
        throw new RuntimeException("err: alarmsMap == null");


        Gson gson = new Gson();

        // The whole object is stored as one JSON string under a single key.
        prefs.edit().putString(MANUAL_LOCATION, gson.toJson(location)).commit();

    }

    /**
     * The started and ended Ramadan flags are independent entries, both defaulting to false.
     */
    public boolean isRamadanFirstTimeEnded(){
        return prefs.getBoolean(RAMADAN_FRIST_TIME_ENDED, false);
    }

    public void setRamadanFirstTimeEnded(boolean firstTime){
        prefs.edit().putBoolean(RAMADAN_FRIST_TIME_ENDED, firstTime).commit();
    }

    public boolean isRamadanFirstTime(){
        return prefs.getBoolean(RAMADAN_FRIST_TIME_STARTED, false);
    }

    public void setRamadanFirstTime(boolean firstTime){
        prefs.edit().putBoolean(RAMADAN_FRIST_TIME_STARTED, firstTime).commit();
    }

    /**
     * Imsak and sunrise visibility both default to true, so both are shown until explicitly turned
     * off.
     */
    public boolean isImsakVisible(){
        return prefs.getBoolean(IMSAK_VISIBLE, true);
    }

    public void setImsakVisible(boolean visible){
        prefs.edit().putBoolean(IMSAK_VISIBLE, visible).commit();
    }

    public boolean isSunriseVisible(){
        return prefs.getBoolean(SUNRISE_VISIBLE, true);
    }

    public void setSunriseVisible(boolean visible){
        prefs.edit().putBoolean(SUNRISE_VISIBLE, visible).commit();
    }

    /**
     * Stores the flag that isPerformClickoOnPlannerTab reads back, defaulting to false.
     */
    public void performClickOnPlannerTab(boolean performCLick){
        prefs.edit().putBoolean(PLANNER_TAB, performCLick).commit();
    }

    public boolean isPerformClickoOnPlannerTab(){
        return prefs.getBoolean(PLANNER_TAB, false);
    }

    /**
     * The calendar start positions for the two plans are kept under separate keys, and both
     * default to 0.
     */
    public void setCalendarPositionMyPlan(int positionMyPlAN){
        prefs.edit().putInt(START_DATE_POSITION_CALENDAR, positionMyPlAN).commit();
    }

    public int getCalendarStartDatePositionMyPlan(){
        return prefs.getInt(START_DATE_POSITION_CALENDAR, 0);
    }

    public void setCalendarPositionRamadan(int positionRamadan){
        prefs.edit().putInt(START_DATE_POSITION_CALENDAR_RAMADAN, positionRamadan).commit();
    }

    public int getCalendarStartDatePositionRamadan(){
        return prefs.getInt(START_DATE_POSITION_CALENDAR_RAMADAN, 0);
    }

    public String getRamadanDate(){
        return prefs.getString(RAMADAN_DATE, "");
    }

    public void setRamadanDate(String ramadanDate){
        prefs.edit().putString(RAMADAN_DATE, ramadanDate).commit();
    }

    public boolean isClearData(){
        return prefs.getBoolean(CLEAR_DATA, false);
    }

    public void setClearData(boolean clear){
        prefs.edit().putBoolean(CLEAR_DATA, clear).commit();
    }

    /**
     * The Hajj and Umrah first-run flags are separate and both default to true, so each reports a
     * first run until set to false.
     */
    public void setFirstRunHajj(boolean run){
        prefs.edit().putBoolean(FIRST_RUN_HAJJ, run).commit();
    }

    public boolean isFirstHajjRun(){
        return prefs.getBoolean(FIRST_RUN_HAJJ, true);
    }

    public void setFirstRunUmrah(boolean run){
        prefs.edit().putBoolean(FIRST_RUN_UMRAH, run).commit();
    }

    public boolean isFirstUmrahRun(){
        return prefs.getBoolean(FIRST_RUN_UMRAH, true);
    }

    public String getUserWebsite(){
        return prefs.getString(USER_WEBSITE, "");
    }

    public void setUserWebsite(String userWebsite){
        prefs.edit().putString(USER_WEBSITE, userWebsite).commit();
    }

    /**
     * Writes the same USER_LOCATION entry that getUserLocation reads.
     */
    public void setUserLocatio(String userLocation){
        prefs.edit().putString(USER_LOCATION, userLocation).commit();
    }

    public String getUserLocation(){
        return prefs.getString(USER_LOCATION, "");
    }

    public String getUserDescription(){
        return prefs.getString(USER_DESCRIPTION, "");
    }

    public void setUserDescription(String userDescription){
        prefs.edit().putString(USER_DESCRIPTION, userDescription).commit();
    }

    public String getUserPhoneNumber(){
        return prefs.getString(USER_PHONE_NUMBER, "");
    }

    public void setUserPhoneNumber(String userPhoneNumber){
        prefs.edit().putString(USER_PHONE_NUMBER, userPhoneNumber).commit();
    }

    /**
     * The birthday is kept as a raw long, and 0 is returned when nothing was stored.
     */
    public long getUserBirthday(){
        return prefs.getLong(USER_BIRTHDAY, 0);
    }

    public void setUserBirthday(long userBirthday){
        prefs.edit().putLong(USER_BIRTHDAY, userBirthday).commit();
    }

    /**
     * The list is wrapped in PrayerMinuteWrapper so the JSON becomes an object with an array
     * field. The wrapper's declared field type lets getPrayerMinuteslist rebuild elements as
     * PrayerMinuteToAdd rather than generic maps.
     */
    public void setNewPrayerMinutesList(ArrayList<PrayerMinuteToAdd> listOfPrayerMinuteToAdds){
        Profile.PrayerMinuteWrapper wrapper = new Profile.PrayerMinuteWrapper();
        wrapper.array = listOfPrayerMinuteToAdds;
        Gson gson = new Gson();
        prefs.edit().putString(PRAYER_MINUTES, gson.toJson(wrapper)).commit();
    }

    /**
     * Returns null when nothing was ever stored. Otherwise it returns the wrapper's array; for
     * example, stored text {"array":[]} yields an empty list.
     */
    public ArrayList<PrayerMinuteToAdd> getPrayerMinuteslist(){
        String json = prefs.getString(PRAYER_MINUTES, null);
        ArrayList<PrayerMinuteToAdd> list = null;
        if (json != null) {
            Gson gson = new Gson();
            PrayerMinuteWrapper wrapper = gson.fromJson(json, PrayerMinuteWrapper.class);
            list = wrapper.array;
        }
        return list;
    }

    /**
     * Wrapping in a LinkedHashMap-typed field makes Gson rebuild the same map type on read, so
     * entry order survives a round trip.
     */
    public void setNewMapAlarmReqCodes(LinkedHashMap<String, Integer> mapReqCodes){
        LinkedHashMapWrapperStringInteger wrapper = new LinkedHashMapWrapperStringInteger();
        wrapper.map = mapReqCodes;
        Gson gson = new Gson();
        prefs.edit().putString(ALARM_REQ_CODES, gson.toJson(wrapper)).commit();
    }

    public LinkedHashMap<String, Integer> getMapAlarmReqCodes(){
        LinkedHashMap<String, Integer> map = null;
        String ringtoneMapWrapStr;
        Gson gson;
        ringtoneMapWrapStr = prefs.getString(ALARM_REQ_CODES, null);
        gson = new Gson();
        LinkedHashMapWrapperStringInteger wrapper = new LinkedHashMapWrapperStringInteger();
        // Null or empty text leaves map null, so callers get null rather than an empty map when no
        // request codes are stored.
        if (ringtoneMapWrapStr != null && !ringtoneMapWrapStr.isEmpty()) {

            wrapper = gson.fromJson(ringtoneMapWrapStr, LinkedHashMapWrapperStringInteger.class);
            map = wrapper.map;
        }
        return map;
    }

    /**
     * Bumps the shared counter first and then reads it, so the id receives the new value. With the
     * counter at 4 the id maps to 5, and on a fresh install the first id gets 1. A code map must
     * already be stored, since the retrieved map is used directly. An id already present keeps its
     * position in the LinkedHashMap but gets the new number.
     */
    public void incrementMapReqCodes(String id){
        LinkedHashMap<String, Integer> map = getMapAlarmReqCodes();
        incrementAlarmIncrementor();
        map.put(id, getAlarmIncrementor());
        setNewMapAlarmReqCodes(map);
    }

    /**
     * Read-modify-write of the counter. The new value is committed before incrementMapReqCodes
     * reads it back through getAlarmIncrementor.
     */
    public void incrementAlarmIncrementor(){
        prefs.edit().putInt(ALARM_REQ_INCREMENT, getAlarmIncrementor() + 1).commit();
    }

    /**
     * Uses the given permission string itself as the key. It returns true until markAsAsked stores
     * false, and after clear it is true again because the entry is removed.
     */
    public boolean shouldWeAsk(String permission) {
        return prefs.getBoolean(permission, true);
    }

    public void markAsAsked(String permission) {
        prefs.edit().putBoolean(permission, false).commit();
    }

    /**
     * Returns the stored int boxed as an Integer, or 0 when unset.
     */
    public Integer getAlarmIncrementor(){
        return prefs.getInt(ALARM_REQ_INCREMENT, 0);
    }

    /**
     * Reads the traveler flag before wiping, because clear removes it too. Writing it back
     * afterwards makes it the one setting that survives. Every other value, including
     * permission-asked flags and the alarm request counter, falls back to its getter default.
     */
    public void clear() {
        boolean isTravelerEnabled = isTravelerSwitchEnabled();
        prefs.edit().clear().commit();
        enableTravelerSwitch(isTravelerEnabled);
    }

    public void setALLDoneAppTour(boolean allDone){
        prefs.edit().putBoolean(ALL_DONE_APP_TOUR, allDone).commit();
    }

    public boolean isAllDoneAppTour(){
        return prefs.getBoolean(ALL_DONE_APP_TOUR, false);
    }

    /**
     * Returns "DayMode" when unset. The setter stores whatever text it is given without
     * validation.
     */
    public String getQuranBackgroundMode(){
        return prefs.getString(QURAN_BACKGROUND_MODE, "DayMode");
    }

    public void setQuranBackgroundMode(String backgroundMode){
        prefs.edit().putString(QURAN_BACKGROUND_MODE, backgroundMode).commit();
    }

    public String getQuranBorderMode(){
        return prefs.getString(QURAN_BORDER_MODE, "BorderBlue");
    }

    public void setQuranBorderMode(String borderMode){
        prefs.edit().putString(QURAN_BORDER_MODE, borderMode).commit();
    }

    /**
     * Returns null when unset. The set comes from the preferences framework and should be treated
     * as read-only; to change it, build a new set and pass that to setQuranPagesTitles.
     */
    public Set<String> getQuranPagesTitles(){
        return prefs.getStringSet(QURAN_PAGES_TITLES, null);
    }

    public void setQuranPagesTitles(Set<String> titles){
        // Uses apply, so the new set is visible to readers at once while the disk write happens in
        // the background.
        prefs.edit().putStringSet(QURAN_PAGES_TITLES, titles).apply();
    }

    /**
     * Returns 24 when no text size has been stored.
     */
    public int getQuranTextSize(){
        return prefs.getInt(QURAN_TEXT_SIZE, 24);
    }

    public void setQuranTextSize(int size){
        prefs.edit().putInt(QURAN_TEXT_SIZE, size).commit();
    }

    /**
     * Returns the fixed file name "salam_en.kml" until setKmlFileName stores another.
     */
    public String getKmlFileName(){
        return prefs.getString(KML_FILE_NAME, "salam_en.kml");
    }

    public void setKmlFileName(String fileName){
        prefs.edit().putString(KML_FILE_NAME, fileName).commit();
    }

    /**
     * Generic removal for any key, written with apply. Afterwards the matching getter returns its
     * default.
     */
    public void removeKey(String key){
        prefs.edit().remove(key).apply();

    }

    /**
     * Falls back to 26 when no version code has been stored.
     */
    public int getAppVersionCode(){
        return prefs.getInt(APP_VERSION_CODE, 26);
    }

    public void setAppVersionCode(int versionCode){
        prefs.edit().putInt(APP_VERSION_CODE, versionCode).commit();
    }

    public void setContactsPermisions(boolean has) {
        prefs.edit().putBoolean(HAS_CONTACTS_PERMISSION, has).commit();
    }

    public boolean getContactsPermision() {
        return prefs.getBoolean(HAS_CONTACTS_PERMISSION, false);
    }

    /**
     * A null list stores null, which removes the entry, so getContactIds then returns null.
     */
    public void setContacsIds(ArrayList<String> listOfIds){
        Gson gson = new Gson();
        String gsonString = null;
        if(listOfIds != null)
            gsonString = gson.toJson(listOfIds);
        prefs.edit().putString(CONTACT_IDS, gsonString).commit();
    }

    /**
     * The TypeToken carries List<String> to Gson, which builds an ArrayList for that type, so the
     * result can be returned as an ArrayList.
     */
    public ArrayList<String> getContactIds() {
        String json = prefs.getString(CONTACT_IDS, "");
        Type typeList = new TypeToken<List<String>>() {
        }.getType();

        ArrayList<String> list = null;
        // TextUtils.isEmpty covers both the "" default for a missing key and an empty stored
        // string, and both lead to a null result.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            list = gson.fromJson(json, typeList);

        }
        return list;
    }

    /**
     * Unlike getEventMap, this does not return null for a missing entry: the freshly built wrapper
     * supplies an empty HashMap when nothing is stored.
     */
    public HashMap<String, Boolean> getDuaSectionsSelectionStateMap(){
        String json = prefs.getString(DUA_SECTIONS_SELECTION, null);
        HashMapWrapperStringBoolean wrapper = new HashMapWrapperStringBoolean();
        if(json != null){
            Gson gson = new Gson();
            wrapper = gson.fromJson(json, HashMapWrapperStringBoolean.class);
        }
        return wrapper.map;
    }

    /**
     * Null is rejected with RuntimeException. An empty map is stored as an empty JSON map inside
     * the wrapper.
     */
    public void setDuaSectionsSelectionStateMap(HashMap<String, Boolean> map){
        if(map == null)
            throw new RuntimeException("err: map == null");
        HashMapWrapperStringBoolean wrapper = new HashMapWrapperStringBoolean();
        wrapper.map = map;
        Gson gson = new Gson();
        prefs.edit().putString(DUA_SECTIONS_SELECTION, gson.toJson(wrapper)).commit();

    }

    public void setIsDuaCountServiceCalled(boolean isCalled){
        prefs.edit().putBoolean(DUA_COUNT_INITIAL, isCalled).commit();
    }

    public boolean isDuaCountServiceCalled(){
        return prefs.getBoolean(DUA_COUNT_INITIAL, false);
    }

    public int getUnreadDuaCount(){
        return prefs.getInt(UNREAD_DUA_COUNT, 0);
    }

    /**
     * Rejects negative counts with RuntimeException. Zero and above are committed.
     */
    public void setUnreadDuaCount(int duaCount){
        if(duaCount < 0)
            throw new RuntimeException("duaCount < 0");
        prefs.edit().putInt(UNREAD_DUA_COUNT, duaCount).commit();
    }

    /**
     * When nothing is stored, the default wrapper's array is returned. That is PRAYER_NUM entries,
     * all null, rather than a null array.
     */
    public String[] getPrayerTimes() {
        String prayerTimesArrayWrapStr;
        Gson gson;
        prayerTimesArrayWrapStr = prefs.getString(PRAYER_TIMES, null);
        gson = new Gson();
        StringArrayWrapperPrayer wrapper = new StringArrayWrapperPrayer();

        if (prayerTimesArrayWrapStr != null && !prayerTimesArrayWrapStr.isEmpty()) {
            wrapper = gson.fromJson(prayerTimesArrayWrapStr, StringArrayWrapperPrayer.class);
        }
        return wrapper.array;
    }

    public void setPrayerTimes(String[] prayerTimes) {
        // Enforces exactly PRAYER_NUM entries, so with PRAYER_NUM at 7 an array of 6 or 8 throws.
        // A valid array is written with apply.
        if(prayerTimes == null || prayerTimes.length != PRAYER_NUM)
            throw new RuntimeException("err: prayerTimes == null || prayerTimes.length != PRAYER_NUM");
        Gson gson;
        gson = new Gson();
        StringArrayWrapperPrayer wrapper = new StringArrayWrapperPrayer();
        wrapper.array = prayerTimes;
        prefs.edit().putString(PRAYER_TIMES, gson.toJson(wrapper)).apply();
    }

    /**
     * Returns null when no events are stored. The wrapper's LinkedHashMap field keeps the stored
     * key order. Event is not imported, so it is the type of that name in this package.
     */
    public LinkedHashMap<String, Event> getEventMap(){
        LinkedHashMap<String, Event> map = null;
        String json = prefs.getString(ALARM_EVENTS, null);
        if(json != null){
            Gson gson = new Gson();
            HashMapWrapperStringEvent wrapper = gson.fromJson(json, HashMapWrapperStringEvent.class);
            map = wrapper.map;
        }
        return map;
    }

    /**
     * Null is rejected. The given map replaces whatever event map was stored before.
     */
    public void setEventMap(LinkedHashMap<String, Event> map){
        if(map == null)
            throw new RuntimeException("err: map == null");
        HashMapWrapperStringEvent wrapper = new HashMapWrapperStringEvent();
        wrapper.map = map;
        Gson gson = new Gson();
        prefs.edit().putString(ALARM_EVENTS, gson.toJson(wrapper)).commit();
    }

    /**
     * Returns null when nothing is stored. Otherwise it returns the list from the
     * AlarmIntentListWrapper JSON written by setAlarmIntentList.
     */
    public ArrayList<AlarmIntent> getAlarmIntentList(){
        ArrayList<AlarmIntent> list = null;
        String json = prefs.getString(ALARM_INTENTS, null);
        if(json != null){
            Gson gson = new Gson();
            AlarmIntentListWrapper wrapper = gson.fromJson(json, AlarmIntentListWrapper.class);
            list = wrapper.array;
        }
        return list;
    }

    public void setAlarmIntentList(ArrayList<AlarmIntent> list){

        // Null is rejected; removeAlarmIntentList is the way to drop the entry instead.
        if(list == null)
            throw new RuntimeException("err: map == null");
        Profile.AlarmIntentListWrapper wrapper = new Profile.AlarmIntentListWrapper();
        wrapper.array = list;
        Gson gson = new Gson();
        prefs.edit().putString(ALARM_INTENTS, gson.toJson(wrapper)).commit();

    }

    public void removeAlarmIntentList(){
        prefs.edit().remove(ALARM_INTENTS).commit();
    }

    /**
     * Looks up one event in the map stored under EVENT_ALARM_INDX, returning -1 both for a missing
     * map and a missing entry. Gson writes Integer keys as JSON strings and converts them back
     * through the wrapper's declared types, so a stored {"map":{"3":5}} gives 5 for eventPos 3 and
     * -1 for 4.
     */
    public int getEventAlarmIndx(int eventPos){
        String alarmMapWrapStr;
        Gson gson;
        Integer alarmIndx = null;
        alarmMapWrapStr = prefs.getString(EVENT_ALARM_INDX, null);
        gson = new Gson();
        HashMapWrapper wrapper = new HashMapWrapper();
        if (alarmMapWrapStr != null && !alarmMapWrapStr.isEmpty()) {

            wrapper = gson.fromJson(alarmMapWrapStr, HashMapWrapper.class);
            alarmIndx = wrapper.map.get(eventPos);

        }
        return (alarmIndx == null) ? -1: alarmIndx;
    }



    /**
     * Returns the same stored map as getEventAlarmIndx, but whole. It is empty, not null, when
     * nothing is stored.
     */
    public HashMap<Integer, Integer> getEventAlamrsMap(){
        String alarmMapWrapStr;
        Gson gson;
        alarmMapWrapStr = prefs.getString(EVENT_ALARM_INDX, null);
        gson = new Gson();
        HashMapWrapper wrapper = new HashMapWrapper();
        if (alarmMapWrapStr != null && !alarmMapWrapStr.isEmpty()) {
            wrapper = gson.fromJson(alarmMapWrapStr, HashMapWrapper.class);

        }
        return wrapper.map;
    }

    /**
     * Replaces the entire map in one write, so entries left out of alarmsMap are dropped from
     * storage.
     */
    public void setEventAlamrsMap(HashMap<Integer, Integer> alarmsMap){

        if(alarmsMap == null)
            throw new RuntimeException("err: alarmsMap == null");
        Gson gson = new Gson();

        HashMapWrapper wrapper = new HashMapWrapper();
        wrapper.map = alarmsMap;
        prefs.edit().putString(EVENT_ALARM_INDX, gson.toJson(wrapper)).apply();
    }

    /**
     * Chooses the key from the item's isRamadan flag, so only the matching plan is deleted and the
     * other stays. quranPlanItem must be non-null, since its flag is read directly.
     */
    public void removeQuranPlan(QuranPlanItem quranPlanItem){

        if(quranPlanItem.isRamadan()){
            prefs.edit().remove(Profile.QURAN_RAMADAN_PLAN).commit();
        }
        else{
            prefs.edit().remove(Profile.QURAN_MY_PLAN).commit();
        }


    }

    /**
     * Returns null for missing or empty text. Otherwise it rebuilds the TimelineItem stored by
     * setClickedAnalytic.
     */
    public TimelineItem getClickedAnalytic() {
        String timelineItem = prefs.getString(TIMELINE_CLICKED_ANALYTIC, null);
        Gson gson = new Gson();

        TimelineItem item = null;
        if (timelineItem != null && !timelineItem.equals(""))
            item = gson.fromJson(timelineItem, TimelineItem.class);

        return item;
    }

    public void setClickedAnalytic(TimelineItem timelineItem){
        TimelineItem item = null;
        // Null is rejected with RuntimeException, and nothing is written in that case.
        if (timelineItem != null)
            item = timelineItem;
        else
            throw new RuntimeException("err: alarmsMap == null");


        Gson gson = new Gson();

        prefs.edit().putString(TIMELINE_CLICKED_ANALYTIC, gson.toJson(item)).commit();

    }

    public void removeClickedAnalytic(){
        prefs.edit().remove(TIMELINE_CLICKED_ANALYTIC).commit();

    }

    /**
     * The personal plan and the Ramadan plan use separate keys with the same JSON form, so
     * getMyPlan and getRamadanPlan read them independently.
     */
    public void setQuranMyPlan(QuranPlanItem quranPlanItem){
        QuranPlanItem item = null;
        if (quranPlanItem != null)
            item = quranPlanItem;
        else
            throw new RuntimeException("err: alarmsMap == null");


        Gson gson = new Gson();

        prefs.edit().putString(QURAN_MY_PLAN, gson.toJson(item)).commit();

    }

    /**
     * Returns null when the entry is missing or empty; otherwise Gson parses the stored
     * QuranPlanItem.
     */
    public QuranPlanItem getMyPlan(){
        String myplan = prefs.getString(QURAN_MY_PLAN, null);
        Gson gson = new Gson();

        QuranPlanItem item = null;
        if (myplan != null && !myplan.equals(""))
            item = gson.fromJson(myplan, QuranPlanItem.class);

        return item;
    }

    public void removeQuranRamadanPlan(){
        prefs.edit().remove(QURAN_RAMADAN_PLAN).commit();
    }

    /**
     * Like setQuranMyPlan, this throws on null and otherwise replaces the stored Ramadan plan as a
     * whole.
     */
    public void setQuranRamadanPlan(QuranPlanItem quranPlanItem){
        QuranPlanItem item = null;
        if (quranPlanItem != null)
            item = quranPlanItem;
        else
            throw new RuntimeException("err: alarmsMap == null");


        Gson gson = new Gson();

        prefs.edit().putString(QURAN_RAMADAN_PLAN, gson.toJson(item)).commit();

    }

    public QuranPlanItem getRamadanPlan(){
        String myplan = prefs.getString(QURAN_RAMADAN_PLAN, null);
        Gson gson = new Gson();

        QuranPlanItem item = null;
        if (myplan != null && !myplan.equals(""))
            item = gson.fromJson(myplan, QuranPlanItem.class);

        return item;
    }

    /**
     * Date is not imported, so this is the Date type from this package, not java.util.Date. It
     * returns null when nothing or an empty string is stored.
     */
    public Date getDateAttributes() {
        String date = prefs.getString(DATE, null);
        Gson gson = new Gson();

        Date dateObj = null;
        if (date != null && !date.equals(""))
            dateObj = gson.fromJson(date, Date.class);

        return dateObj;
    }

    public void setDateAttributes(Date dateAttributes){
        Date date = null;
        // A null argument throws, so removeDateAttributes is the only way to clear the entry.
        if (dateAttributes != null)
            date = dateAttributes;
        else
            throw new RuntimeException("err: alarmsMap == null");


        Gson gson = new Gson();

        prefs.edit().putString(DATE, gson.toJson(date)).commit();

    }

    public void removeDateAttributes(){
        prefs.edit().remove(DATE).commit();

    }

    /**
     * Read-modify-write of one entry. Negatives throw; the stored map, or an empty one when none
     * exists, gets eventPos set to ringtoneIndx; then the whole map is written back. With {3:1}
     * stored, calling (5,2) leaves {3:1,5:2}, and calling (3,4) replaces 1 with 4.
     */
    public void setEventRingtoneIndx(int eventPos, int ringtoneIndx){
        if(eventPos < 0 || ringtoneIndx < 0)
            throw new RuntimeException("err: eventPos < 0 || ringtoneIndx < 0");
        String ringtoneMapWrapStr;
        Gson gson;
        ringtoneMapWrapStr = prefs.getString(EVENT_RINGTONE_INDX, null);
        gson = new Gson();
        HashMapWrapper wrapper = new HashMapWrapper();
        if (ringtoneMapWrapStr != null && !ringtoneMapWrapStr.isEmpty()) {
            wrapper = gson.fromJson(ringtoneMapWrapStr, HashMapWrapper.class);

        }
        wrapper.map.put(eventPos, ringtoneIndx);
        // Uses apply, so a getEventRingtoneIndx call right afterwards already sees the new value
        // in memory.
        prefs.edit().putString(EVENT_RINGTONE_INDX, gson.toJson(wrapper)).apply();
    }

    /**
     * Returns -1 when the map or the eventPos entry is missing, the same way getEventAlarmIndx
     * does for alarms.
     */
    public int getEventRingtoneIndx(int eventPos){
        String ringtoneMapWrapStr;
        Gson gson;
        Integer ringtoneIndx = null;
        ringtoneMapWrapStr = prefs.getString(EVENT_RINGTONE_INDX, null);
        gson = new Gson();
        HashMapWrapper wrapper = new HashMapWrapper();
        if (ringtoneMapWrapStr != null && !ringtoneMapWrapStr.isEmpty()) {

            wrapper = gson.fromJson(ringtoneMapWrapStr, HashMapWrapper.class);
            ringtoneIndx = wrapper.map.get(eventPos);

        }
        return (ringtoneIndx == null) ? -1: ringtoneIndx;
    }



    /**
     * Returns the whole ringtone map, or an empty map rather than null when nothing is stored.
     */
    public HashMap<Integer, Integer> getEventRingtonesMap(){
        String ringtoneMapWrapStr;
        Gson gson;
        ringtoneMapWrapStr = prefs.getString(EVENT_RINGTONE_INDX, null);
        gson = new Gson();
        HashMapWrapper wrapper = new HashMapWrapper();
        if (ringtoneMapWrapStr != null && !ringtoneMapWrapStr.isEmpty()) {
            wrapper = gson.fromJson(ringtoneMapWrapStr, HashMapWrapper.class);

        }
        return wrapper.map;
    }

    /**
     * Null is rejected. The given map replaces all stored ringtone entries, which then drives
     * getEventRingtoneIndx.
     */
    public void setEventRingtonesMap(HashMap<Integer, Integer> ringtonesMap){

        if(ringtonesMap == null)
            throw new RuntimeException("Err: ringtonesMap == null");
        Gson gson = new Gson();

        HashMapWrapper wrapper = new HashMapWrapper();
        wrapper.map = ringtonesMap;
        prefs.edit().putString(EVENT_RINGTONE_INDX, gson.toJson(wrapper)). apply();
    }

    /**
     * Returns an empty string, not null, when no country code is stored.
     */
    public String getCountryCode(){
        return prefs.getString(COUNTRY_CODE, "");
    }

    public void setCountryCode(String countryCode){
        prefs.edit()
                .putString(COUNTRY_CODE, countryCode).apply();
    }

    /**
     * The getter reads LATTITUDE_METHOD_INDX, the same key setLattitudeMethodIndx writes, and
     * defaults to 0.
     */
    public int getLatitudeMethodIndx(){
        return prefs.getInt(LATTITUDE_METHOD_INDX, 0);
    }

    public void setLattitudeMethodIndx(int latMethodIndx){
        prefs.edit()
                .putInt(LATTITUDE_METHOD_INDX, latMethodIndx).apply();
    }

    public int getFriendsCount() {
        return prefs.getInt(FRIENDS_COUNT, 0);
    }

    public void setFriendsCount(int friendsCount) {
        prefs.edit()
                .putInt(FRIENDS_COUNT, friendsCount).apply();
    }

    /**
     * Defaults to true, so the app reports a first run until setFirstRun(false) is applied.
     */
    public boolean getFirstRun(){
        return prefs.getBoolean(FIRST_RUN, true);
    }

    public void setFirstRun(boolean isFirstRun){
        prefs.edit()
                .putBoolean(FIRST_RUN, isFirstRun).apply();
    }

    public String getPhone(){ return prefs.getString(PHONE, ""); }

    public void setPhone(String phone){ prefs.edit()
            .putString(PHONE, phone).apply(); }

    public String getGcmToken(){ return prefs.getString(GCM_TOKEN, ""); }

    public void setGcmToken(String gcmToken){ prefs.edit()
            .putString(GCM_TOKEN, gcmToken).apply(); }

    public String getToken(){ return prefs.getString(TOKEN, ""); }

    /**
     * Unlike the neighbouring phone and token setters, this one commits synchronously.
     */
    public void setToken(String token){
        prefs.edit().putString(TOKEN, token).commit();
    }

    public int getGender(){
        return prefs.getInt(GENDER, 0);
    }

    public void setGender(int gender){
        prefs.edit().putInt(GENDER, gender).commit();
    }

    /**
     * Defaults to true until setFirstTime stores false.
     */
    public boolean getFirstTime(){
        return prefs.getBoolean(FIRST_TIME, true);
    }

    public void setFirstTime(boolean firsttime){ prefs.edit().putBoolean(FIRST_TIME, firsttime).apply(); }

    /**
     * The offset and its index are separate int entries, both defaulting to 0.
     */
    public int getPrayerOffset(){ return prefs.getInt(PRAYER_OFFSET, 0); }

    public void setPrayerOffset(int offset){
        prefs.edit()
                .putInt(PRAYER_OFFSET, offset).apply();
    }

    public int getPrayerOffsetIndx(){
        return prefs.getInt(PRAYER_OFFSET_INDX, 0);
    }

    public void setPrayerOffsetIndx(int indx){
        prefs.edit()
                .putInt(PRAYER_OFFSET_INDX, indx).apply();
    }

    /**
     * Returns the fixed default text when nothing is stored. setChecklist stores whatever string
     * it receives without checking its length or content.
     */
    public String getChecklist()    { return prefs.getString(Profile.CHECKLIST, "00000"); }

    public void setChecklist(String checked){ prefs.edit().putString(CHECKLIST, checked).apply(); }

    public int getTest(){ return prefs.getInt(TEST, 0); }

    public void setTest(int position) { prefs.edit().putInt(TEST, position).apply();}

    /**
     * Each prayer has its own int entry defaulting to 0. PRAYERS_ALL holds a separate int of its
     * own.
     */
    public int getFajr() {return prefs.getInt(FAJR, 0); }

    public void setFajr(int position){ prefs.edit().putInt(FAJR, position).apply(); }

    public int getSunrise() { return prefs.getInt(SUNRISE, 0);}

    public void setSunrise(int position) { prefs.edit().putInt(SUNRISE, position).apply(); }

    public int getDhuhr() { return prefs.getInt(DHUHR, 0); }

    public void setDhuhr(int position) { prefs.edit().putInt(DHUHR, position).apply(); }

    public int getAsr() { return prefs.getInt(ASR, 0); }

    public void setAsr(int position){ prefs.edit().putInt(ASR, position).apply(); }

    public int getMaghrib(){ return prefs.getInt(MAGHRIB, 0); }

    public void setMaghrib(int position) { prefs.edit().putInt(MAGHRIB, position).apply(); }

    public int getIsha(){ return prefs.getInt(ISHA, 0); }

    public void setIsha(int position) { prefs.edit().putInt(ISHA, position).apply(); }

    public int getPrayersAllRingtone() { return prefs.getInt(PRAYERS_ALL, 0); }

    public void setPrayersAllRingtone(int position) { prefs.edit().putInt(PRAYERS_ALL, position).apply(); }

    public int getLastTab(){ return prefs.getInt(LAST_TAB, 0); }

    public void setLastTab(int tab){ prefs.edit().putInt(LAST_TAB, tab).apply(); }

    /**
     * Returns "en_US" when no language has been stored.
     */
    public String getLanguage(){ return prefs.getString(LANGUAGE, "en_US"); }

    public void setLanguage(String language){ prefs.edit().putString(LANGUAGE, language).apply(); }

    /**
     * The name, surname, email, id and avatar getters below return an empty string when unset,
     * never null from a missing key.
     */
    public String getName(){
        return prefs.getString(NAME, "");
    }

    public void setName(String name){
        prefs.edit().putString(NAME, name).apply();
    }

    public String getSurname(){
        return prefs.getString(SURNAME, "");
    }

    public void setSurname(String surname){
        prefs.edit().putString(SURNAME, surname).apply();
    }

    public String getEmail(){
        return prefs.getString(EMAIL, "");
    }

    public void setEmail(String email){
        prefs.edit().putString(EMAIL, email).apply();
    }

    public String getFbId(){
        return prefs.getString(FB_ID, "");
    }

    public void setFbId(String fbId){
        prefs.edit().putString(FB_ID, fbId).apply();
    }

    public String getAvatar(){
        return prefs.getString(AVATAR, "");
    }

    public void setAvatar(String avatar){
        prefs.edit().putString(AVATAR, avatar).apply();
    }

    public String getId(){
        return prefs.getString(ID, "");
    }

    /**
     * Unlike the other profile-field setters here, the id is committed synchronously.
     */
    public void setId(String id){
        prefs.edit().putString(ID, id).commit();
    }

    public int getPhasePosition() { return prefs.getInt(PHASE_POSITION, 0); }

    public void setPhasePosition(int position){ prefs.edit().putInt(PHASE_POSITION, position).apply(); }

    /**
     * Returns an empty string when no database name has been stored.
     */
    public String getDatabaseName() { return prefs.getString(DATABASE_NAME, ""); }

    public void setDatabaseName(String name){ prefs.edit().putString(DATABASE_NAME, name).commit(); }

    public int getTimelinePosition(){ return prefs.getInt(TIMELINE_POSITION, 0); }

    public void setTimelinePosition(int position) { prefs.edit().putInt(TIMELINE_POSITION, position).apply(); }

    /**
     * The Hajj step position and the general step position are separate entries, both defaulting
     * to 0.
     */
    public int getStepPositionHajj() { return prefs.getInt(STEP_POSITION_HAJJ, 0); }

    public void setStepPositionHajj(int position) { prefs.edit().putInt(STEP_POSITION_HAJJ, position).apply(); }

    public int getStepPosition() { return prefs.getInt(STEP_POSITION, 0); }

    public void setStepPosition(int position){ prefs.edit().putInt(STEP_POSITION, position).apply(); }

    /**
     * Seeds the pop-up list with a fixed set of 19 items and overwrites whatever was stored,
     * including changes saved through updatePopUpItems. The list is stored as a bare JSON array,
     * not wrapped, which is why getPopUpItems reads it with a TypeToken.
     */
    public void setPopUpItems(){
        Gson gson = new Gson();
        ArrayList<PopUpItem> popUpItems = new ArrayList<>();
        popUpItems.add(new PopUpItem("Umrah", 1, 155, 30, 0));
        popUpItems.add(new PopUpItem("Hajj", 1, 155, 30, 0));
        popUpItems.add(new PopUpItem("prayer", 1, 20, 148, 0));
        popUpItems.add(new PopUpItem("prayer", 2, 323, 75, 0));
        popUpItems.add(new PopUpItem("prayer", 3, 323, 65, 0));
        popUpItems.add(new PopUpItem("prayer", 4, 360, 33, 0));
        popUpItems.add(new PopUpItem("quran", 1, 0, 0, 0));
        popUpItems.add(new PopUpItem("quran", 2, 0, 0, 0));
        popUpItems.add(new PopUpItem("quran", 3, 0, 0, 0));
        popUpItems.add(new PopUpItem("quran", 4, 0, 0, 0));
        popUpItems.add(new PopUpItem("dua", 1, 0, 75, 58));
        popUpItems.add(new PopUpItem("dua", 2, 190, 13, 0));
        popUpItems.add(new PopUpItem("tawaf", 1, 0, 85, 60));
        popUpItems.add(new PopUpItem("tawaf", 2, 0, 80, 60));
        popUpItems.add(new PopUpItem("tawaf", 3, 45, 130, 0));
        popUpItems.add(new PopUpItem("map", 1, 0, 10, 135));
        popUpItems.add(new PopUpItem("map", 2, 0, 20, 57));
        popUpItems.add(new PopUpItem("map", 3, 0, 115, 57));
        popUpItems.add(new PopUpItem("map", 4, 412, 130, 61));

        String gsonString = null;
        if(popUpItems != null)
            gsonString = gson.toJson(popUpItems);
        prefs.edit().putString(POP_UP_ITEMS, gsonString).commit();
    }

    /**
     * A null list stores null, which removes the entry, so getPopUpItems returns null until a list
     * is stored again.
     */
    public void updatePopUpItems(ArrayList<PopUpItem> popUpItems){
        Gson gson = new Gson();
        String gsonString = null;
        if(popUpItems != null)
            gsonString = gson.toJson(popUpItems);
        prefs.edit().putString(POP_UP_ITEMS, gsonString).commit();
    }

    /**
     * Returns null when the entry is missing or empty. The TypeToken tells Gson to build PopUpItem
     * elements inside an ArrayList.
     */
    public ArrayList<PopUpItem> getPopUpItems(){
        String gsonString = prefs.getString(POP_UP_ITEMS, null);
        Type typeList = new TypeToken<List<PopUpItem>>() {
        }.getType();

        ArrayList<PopUpItem> popUpItems = null;
        if (!TextUtils.isEmpty(gsonString)) {
            Gson gson = new Gson();
            popUpItems = gson.fromJson(gsonString, typeList);
        }
        return popUpItems;
    }

    /**
     * Returns null when no position is stored. Otherwise Gson rebuilds the XmlKmlDataSource.LatLng
     * written by setHotelPosition.
     */
    public XmlKmlDataSource.LatLng getHotelPosition(){
        XmlKmlDataSource.LatLng hotelPosition = null;
        String gsonString = prefs.getString(HOTEL_POSITION, null);
        if (!TextUtils.isEmpty(gsonString)) {
            Gson gson = new Gson();
            hotelPosition = gson.fromJson(gsonString, XmlKmlDataSource.LatLng.class);
        }
        return hotelPosition;
    }

    /**
     * Passing null stores null, which removes the entry, so getHotelPosition returns null
     * afterwards.
     */
    public void setHotelPosition(XmlKmlDataSource.LatLng coordinates){
        Gson gson = new Gson();
        String gsonString = null;
        if(coordinates != null)
            gsonString = gson.toJson(coordinates);
        prefs.edit().putString(HOTEL_POSITION, gsonString).apply();
    }

    /**
     * Screen measurements default to 0 until something stores them.
     */
    public int getScreenWidth() { return prefs.getInt(SCREEN_WIDTH, 0); }

    public void setScreenWidth(int screenWidth){ prefs.edit().putInt(SCREEN_WIDTH, screenWidth).apply(); }

    public int getScreenHeight() { return prefs.getInt(SCREEN_HEIGHT, 0); }

    public void setScreenHeight(int screenHeight){ prefs.edit().putInt(SCREEN_HEIGHT, screenHeight).apply(); }

    public void setScreenDp15(int screenDp15){ prefs.edit().putInt(SCREEN_DP15, screenDp15).apply(); }

    public int getDP100() { return prefs.getInt(DP100, 0); }

    public void setDp100(int dp100){ prefs.edit().putInt(DP100, dp100).apply(); }

    public int getScreenDP15() { return prefs.getInt(SCREEN_DP15, 0); }

    /**
     * The value comes first and the id second. With id 2, the count is stored under TAWAF_COUNTER
     * followed by 2, separate from id 3 and from TAWAF_COUNTER_HAJJ.
     */
    public void setTawafCounter(int i, int id){ prefs.edit().putInt(TAWAF_COUNTER + id, i).apply(); }

    public int getTawafCounter(int id){ return prefs.getInt(TAWAF_COUNTER + id, 0); }

    public int getTawafCounterHajj() { return prefs.getInt(TAWAF_COUNTER_HAJJ, 0); }

    public void setTawafCounterHajj(int i) { prefs.edit().putInt(TAWAF_COUNTER_HAJJ, i).apply(); }

    /**
     * Tent and location coordinates are kept as strings, and each defaults to an empty string when
     * unset.
     */
    public String getTentLatitude() { return prefs.getString(TENT_LATITUDE, ""); }

    public void setTentLatitude(String latitude){ prefs.edit().putString(TENT_LATITUDE, latitude).apply(); }

    public String getTentLongitude() { return prefs.getString(TENT_LONGITUDE, ""); }

    public void setTentLongitude(String longitude) { prefs.edit().putString(TENT_LONGITUDE, longitude).apply(); }

    public String getPagesDbName() { return prefs.getString(PAGES_DB_NAME, "");}

    public void setPagesDbName(String pagesDbName) { prefs.edit().putString(PAGES_DB_NAME, pagesDbName).apply(); }

    /**
     * Returns -1 when unset, which differs from the 0 default of the other position getters.
     */
    public int getVisibleTimeline() { return prefs.getInt(VISIBLE_TIMELINE, -1); }

    public void setVisibleTimeline(int i) { prefs.edit().putInt(VISIBLE_TIMELINE, i).apply(); }

    /**
     * Returns the fixed default text when unset. The setter stores any string as given.
     */
    public String getCheckedItems() { return prefs.getString(LEFT_TOOLBAR_CHECKED_ITEMS, "00000000000000"); }

    public void setCheckedItems(String checked){ prefs.edit().putString(LEFT_TOOLBAR_CHECKED_ITEMS, checked).apply(); }

    /**
     * Returns the fixed default text when nothing is stored. setAlarmsSet replaces it with
     * whatever string it receives.
     */
    public String getAlarmsSet() { return prefs.getString(ALARMS_SET, "001010"); }

    public void setAlarmsSet(String alarams){ prefs.edit().putString(ALARMS_SET, alarams).apply(); }

    public String getPilgrimages() { return prefs.getString(PILGRIMAGES, ""); }

    public void setPilgrimages(String pilgrimages) { prefs.edit().putString(PILGRIMAGES, pilgrimages).apply(); }

    public String getLocationLatitude() { return prefs.getString(LOCATION_LATITUDE, ""); }

    public void setLocationLatitude(String latitude) { prefs.edit().putString(LOCATION_LATITUDE, latitude).apply(); }

    public String getLocationLongitude() { return prefs.getString(LOCATION_LONGITUDE, ""); }

    public void setLocationLongitude(String longitude) { prefs.edit().putString(LOCATION_LONGITUDE, longitude).apply(); }

    public String getCityName(){ return prefs.getString(CITY_NAME, ""); }

    public void setCityName(String cityName) { prefs.edit().putString(CITY_NAME, cityName).apply(); }

    public void setPilgrimageID(String id){ prefs.edit().putString(PILGRIMAGE_ID, id).apply(); }

    public String getPilgrimageId() { return prefs.getString(PILGRIMAGE_ID, ""); }

    /**
     * When no method is stored, 14 is returned and the remap flag is set to false as a side
     * effect. Because 14 itself is not saved, every call repeats that write until
     * setCalculationMethod stores a value. A stored -1 is treated the same as unset.
     */
    public int getCalculationMethod() {
        int index = prefs.getInt(CALCULATION_METHOD, -1);
        if (index == -1){
            index = 14;
            setShouldRemapPrayers(false);
        }
        return index;
    }

    /**
     * Committed synchronously. Once any value other than -1 is stored, getCalculationMethod stops
     * touching the remap flag.
     */
    public void setCalculationMethod(int i) { prefs.edit().putInt(CALCULATION_METHOD, i).commit(); }

    public String getFriends() { return prefs.getString(FACEBOOK_FRIENDS, ""); }

    public void setFriends(String friends) { prefs.edit().putString(FACEBOOK_FRIENDS, friends).apply(); }

    public String getSalamFriends() { return prefs.getString(SALAM_FRIENDS, ""); }

    public void setSalamFriends(String friends){ prefs.edit().putString(SALAM_FRIENDS, friends).apply(); }

    public boolean isTrackable() { return prefs.getBoolean(TRACKABLE, false); }

    public void setTrackable(boolean isTrackable){ prefs.edit().putBoolean(TRACKABLE, isTrackable).apply(); }

    /**
     * Defaults to true when the juristic entry has never been written.
     */
    public boolean isShafi(){ return prefs.getBoolean(JURISTIC_METHOD, true);}

    public void setShafi(boolean isShafi){ prefs.edit().putBoolean(JURISTIC_METHOD, isShafi).commit(); }

    /**
     * Returns -1 when no page has been selected.
     */
    public int getCalendarSelectedRectPage(){
        return prefs.getInt(CALENDAR_SELECTED_RECT_PAGE, -1); }

    public void setCalendarSelectedRectPage(int page){
        prefs.edit().putInt(CALENDAR_SELECTED_RECT_PAGE, page).commit(); }

    /**
     * The Umrah and Hajj agenda days are separate entries, each committed and each defaulting to
     * 0.
     */
    public int getUmrahSelectedAgendaDay(){
        return prefs.getInt(UMRAH_SELECTED_AGENDA_DAY, 0); }

    public void setUmrahSelectedAgendaDay(int position){
        prefs.edit().putInt(UMRAH_SELECTED_AGENDA_DAY, position).commit(); }

    public int getHajjSelectedAgendaDay(){
        return prefs.getInt(HAJJ_SELECTED_AGENDA_DAY, 0); }

    public void setHajjSelectedAgendaDay(int position){
        prefs.edit().putInt(HAJJ_SELECTED_AGENDA_DAY, position).commit(); }

    public void setAdminJsonVersion(int version){
        prefs.edit().putInt(ADMIN_JSON_VERSION, version).commit();
    }

    /**
     * Returns 0 when no admin JSON version has been stored.
     */
    public int getAdminJsonVersion(){
       return prefs.getInt(ADMIN_JSON_VERSION, 0);
    }

    public void setShouldUpdateAdminJson(boolean shouldUpdate){
        prefs.edit().putBoolean(SHOULD_UPDATE_ADMIN_JSON, shouldUpdate).commit();
    }

    public boolean shouldUpdateAdminJson(){
        return prefs.getBoolean(SHOULD_UPDATE_ADMIN_JSON, false);
    }

    /**
     * Defaults to true, but getCalculationMethod stores false here whenever it finds no method
     * saved.
     */
    public boolean shouldRemapPrayers(){
        return prefs.getBoolean(SHOULD_REMAP_PRAYERS, true);
    }

    public void setShouldRemapPrayers(boolean shouldRemapPrayers){
        prefs.edit().putBoolean(SHOULD_REMAP_PRAYERS, shouldRemapPrayers).commit();
    }

    /**
     * Despite the getter name, this reads the NAME_OF_MONTH entry; setCurrentDefaultDate writes
     * the same entry.
     */
    public String getCurrentDefaultDate(){
        return prefs.getString(NAME_OF_MONTH, "");
    }

    public void setCurrentDefaultDate(String name){
        prefs.edit().putString(NAME_OF_MONTH, name).apply();
    }

    /**
     * Reads the ISLAMIC_NAME_OF_MONTH entry, which setCurrentIslamicDate writes. It returns an
     * empty string when unset.
     */
    public String getCurrentIslamicDate(){
        return prefs.getString(ISLAMIC_NAME_OF_MONTH, "");
    }

    public void setCurrentIslamicDate(String name){
        prefs.edit().putString(ISLAMIC_NAME_OF_MONTH, name).apply();
    }

    /**
     * The default array is PRAYER_NUM long and all null. getPrayerTimes returns it as is when
     * nothing is stored.
     */
    public static class StringArrayWrapperPrayer {
        public String[] array = new String[PRAYER_NUM];
    }

    /**
     * Serves both the alarm-index and ringtone-index maps. The field's declared types let Gson
     * turn the JSON's string keys back into Integer keys.
     */
    public static class HashMapWrapper {
        public HashMap<Integer, Integer> map = new HashMap<>();
    }

    /**
     * Backs the dua section selection map. Its initializer is why getDuaSectionsSelectionStateMap
     * returns an empty map instead of null.
     */
    public static class HashMapWrapperStringBoolean {
        public HashMap<String, Boolean> map = new HashMap<>();
    }

    /**
     * Keeps the request-code map as a LinkedHashMap so insertion order survives a Gson round trip.
     */
    public static class LinkedHashMapWrapperStringInteger {
        public LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
    }

    public static class LinkedHashMapWrapperIntegerArrayList {
        public LinkedHashMap<Integer, ArrayList<Integer>> map = new LinkedHashMap<>();
    }

    /**
     * The field has package access rather than public access; Gson reads and writes it
     * reflectively either way.
     */
    public static class HashMapWrapperStringEvent {
        LinkedHashMap<String, Event> map = new LinkedHashMap<>();
    }

    /**
     * Holds the alarm intent list so Gson knows the element type when getAlarmIntentList parses it
     * back.
     */
    public static class AlarmIntentListWrapper {
        public ArrayList<AlarmIntent> array = new ArrayList<>();
    }

    /**
     * Holds the prayer minute list. Its field type gives Gson the element class PrayerMinuteToAdd
     * on read.
     */
    public static class PrayerMinuteWrapper {
        public ArrayList<PrayerMinuteToAdd> array = new ArrayList<>();
    }



}
