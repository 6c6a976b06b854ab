/*
 * Sets up process-wide state when the app starts and exposes it through static fields: the
 * application context, the user profile, the REST client and typefaces. onCreate runs the steps in
 * order: crash reporting, the Facebook SDK, the profile, a one-time preference reset for old
 * installs, the locale, the Retrofit client and then the fonts. These statics hold values only
 * once onCreate has run. setLocale ties the profile's language to both the resource configuration
 * and a per-language SQLite database name.
 */
package com.ralvoria.salam;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ralvoria.salam.data.Constants;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.PrefsUtil;
import com.orm.SugarApp;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class SalamApplication extends SugarApp {
    public static final String TAG = "SalamApplication";

    /**
     * Set in onCreate. getAppContext throws while it is still null.
     */
    private static Context appCtx;
    private static Profile appProfile;
    /**
     * Stays null until onCreate builds the RestAdapter, so any use before that fails.
     */
    public static SalamApiClient apiClient;

    /**
     * Language keys for dbNameForLang. Lookups are exact string matches, so a language that is not
     * among the map's keys yields a null database name.
     */
    public static final String ENGLISH_LANG = "en_US";
    public static final String ENGLISH_LANG2 = "en_us";
    public static final String ARABIC_LANG  = "ar"   ;
    public static final String FRENCH_LANG  = "fr"   ;
    public static final String URDU_LANG    = "ur"   ;
    public static final String INDONESIAN_LANG= "in"   ;
    public static final String MALAYSIAN_LANG = "my"   ;
    public static final String TURKISH_LANG = "tr";
    public static final String RUSSIAN_LANG = "ru";
    public static final String PERSIAN_LANG   = "fa";
    public static final String HINDI_LANG   = "hi";

    public static Typeface LIGHT;
    public static Typeface LIGHT_BOLD;
    public static Typeface REGULAR;
    public static Typeface CONDENSED;
    public static Typeface NADEEM;

    private static Tracker mTracker;
    public static final String SALAM_ADMIN_DB_NAME  = "SalamAdmin.sqlite";
    /**
     * Maps a language key to the SQLite file name; the static block below fills it once when the
     * class loads.
     */
    public static final HashMap<String, String> dbNameForLang = new HashMap();
    static {
        dbNameForLang.put(ENGLISH_LANG  , "SalamEnglish.sqlite"     );
        dbNameForLang.put(ARABIC_LANG   , "SalamArabic.sqlite"      );
        dbNameForLang.put(FRENCH_LANG   , "SalamFrench.sqlite"      );
        dbNameForLang.put(URDU_LANG     , "SalamUrdu.sqlite"        );
        dbNameForLang.put(INDONESIAN_LANG, "SalamIndonesian.sqlite" );
        dbNameForLang.put(MALAYSIAN_LANG, "SalamMalaysian.sqlite" );
        dbNameForLang.put(TURKISH_LANG, "SalamTurkish.sqlite" );
        dbNameForLang.put(RUSSIAN_LANG, "SalamRussian.sqlite" );
        dbNameForLang.put(PERSIAN_LANG, "SalamPersian.sqlite" );
        dbNameForLang.put(HINDI_LANG, "SalamHindi.sqlite" );
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Crash reporting starts first, so failures in the rest of startup can still be reported.
        Fabric.with(this,new Crashlytics());
        FacebookSdk.sdkInitialize(getApplicationContext());

        Log.d(TAG, "onCreate() called");
        // This must come before getAppProfile, which calls getAppContext and throws if appCtx is
        // null.
        appCtx = getApplicationContext();
        getAppProfile();
        // This is a one-time migration gate. A stored version code of 26 or lower clears the
        // selected preferences and records 27, so later launches with 27 skip it.
        if(appProfile.getAppVersionCode() <= 26) {
            Log.d(TAG, "appVersionCode:"+appProfile.getAppVersionCode());
            PrefsUtil.clearSelective(appCtx);
            appProfile.setAppVersionCode(27);
        }
        // Runs before the API client is built, and sets the profile's database name as a side
        // effect.
        setLocale(this);
        // Every call made through apiClient goes through the OkHttp client and the request
        // interceptor. Its log level comes from Constants.LOG_LEVEL.
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://service2.pilgrim-backend.example/api/")
                .setClient(new OkClient())
                .setLogLevel(Constants.LOG_LEVEL)
                .setRequestInterceptor(new ApiRequestInterceptor())
                .build();

        apiClient = restAdapter.create(SalamApiClient.class);

        LIGHT = Typeface.createFromAsset(getAssets(), "roboto_light.ttf"    );
        REGULAR = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf" );
        CONDENSED = Typeface.createFromAsset(getAssets(), "roboto_condensed.ttf");
        NADEEM  = Typeface.createFromAsset(getAssets(),"Nadeem-1.ttc");
    }

    /**
     * Creates the tracker lazily. The method is synchronized so that two threads calling at once
     * cannot each build a tracker. It reads appCtx directly, so a call made before onCreate passes
     * null to GoogleAnalytics.
     */
    synchronized public static Tracker getDefaultTracker() {

        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(appCtx);
            mTracker = analytics.newTracker(R.xml.analytics);
            mTracker.setScreenName(null);
        }

        return mTracker;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * A null ctx falls back to the application context. The profile's language string becomes the
     * Locale language and is applied to ctx's resources. The same string then selects the database
     * name; for example, "fr" gives SalamFrench.sqlite, and an unmapped value stores null.
     */
    public static void setLocale(Context ctx) {
        Profile profile;
        if(ctx == null) {
            ctx = getAppContext();
            profile = Profile.getInstance(ctx);
        }
        else
            profile = Profile.getInstance(ctx);
        String lang = profile.getLanguage();
        Locale locale = new Locale(profile.getLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setToDefaults();
        config.locale = locale;
        ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
        profile.setDatabaseName(dbNameForLang.get(lang));
    }

    /**
     * Switches only the default locale and resources to English; unlike setLocale, it leaves the
     * profile's database name unchanged.
     */
    public static void setEnglishLocale(Context ctx) {
        Locale locale = new Locale(ENGLISH_LANG);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setToDefaults();
        config.locale = locale;
        ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
    }

    public static Context getAppContext() {
        if (null == appCtx)
            throw new RuntimeException("Application context expected to be initialized!");
        return appCtx;
    }

    /**
     * Loads the profile lazily on first use. The method is not synchronized, so first calls from
     * two threads may each call Profile.getInstance.
     */
    public static Profile getAppProfile() {
        if (null == appProfile)
            appProfile = Profile.getInstance(getAppContext());
        return appProfile;
    }

    /**
     * Returns false when the system gives no process list. It returns true only if some process
     * marked foreground lists this app's package name.
     */
    public static boolean isAppInForeground() {
        final ActivityManager activityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> services = activityManager.getRunningAppProcesses();
        if (services == null) {
            return false;
        }

        // Look for a foreground process that hosts this app's package
        for (ActivityManager.RunningAppProcessInfo processInfo : services) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(getAppContext().getPackageName())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
