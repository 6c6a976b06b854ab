/*
 * Shows the animated splash screen while preparing app-wide state, then hands off to MainActivity.
 * onCreate chooses the database and locale from the profile, schedules a daily alarm and starts
 * two animations. When the splash image animation ends, GetImages loads the Umrah and Hajj
 * timelines into static lists, decodes their drawables into the static bitmap cache, fills missing
 * profile defaults and makes the account API calls off the UI thread. Its onPostExecute then
 * starts MainActivity and finishes this screen. Activity results received here are forwarded to
 * listeners registered through the notifier interface.
 */
package com.ralvoria.salam.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralvoria.salam.AlarmSchedulerService;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.contracts.OnActivityResultListener;
import com.ralvoria.salam.contracts.OnActivityResultNotifier;
import com.ralvoria.salam.data.ISO8601;
import com.ralvoria.salam.data.PopUpItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.data.UserGet;
import com.ralvoria.salam.data.adminModel.Export;
import com.ralvoria.salam.data.adminModel.ExportManager;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.TimeUtil;
import com.ralvoria.salam.util.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SplashActivity extends BaseAnalyticsActivity implements OnActivityResultNotifier {
    /**
     * Timelines read from the current database, held in static fields so they outlive this
     * activity; they stay null until GetImages runs, and are left unchanged if the database read
     * throws first.
     */
    public static ArrayList<TimelineItem> itemsUmrah;
    public static ArrayList<TimelineItem> itemsHajj;
    /**
     * English timelines for analytics; in admin mode these are the same list objects as itemsUmrah
     * and itemsHajj.
     */
    public static ArrayList<TimelineItem> itemsUmrahAnalyticsEng;
    public static ArrayList<TimelineItem> itemsHajjAnalyticsEng;

    /**
     * Bitmaps keyed by drawable resource id and sized in kilobytes; every onCreate replaces it
     * with an empty cache.
     */
    public static LruCache<Integer, Bitmap> mMemoryCache;
    public static final String TAG = "SplashActivity";
    private final ArrayList<OnActivityResultListener> activityResultListeners = new ArrayList<>();
    @Bind(R.id.splashImg)
    ImageView splashImg;
    @Bind(R.id.text)
    ImageView text;
    @Bind(R.id.domeToursImg)
    ImageView mDomeToursImg;
    private Profile profile;
    private boolean dataCleared;
    private AnalyticsUtil analytics;
    private boolean openClockView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        profile = Profile.getInstance(this);
        analytics = AnalyticsUtil.Instance(this);
        analytics.logEvent("Splash Screen", "Start Time", ISO8601.timeStamp(), null);
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        Intent alarmServiceIntent = new Intent(this, AlarmSchedulerService.class);
        // Fires AlarmSchedulerService at the next midnight and then once a day. Request code 50
        // with FLAG_UPDATE_CURRENT yields an equal PendingIntent on every launch, so the alarm
        // manager replaces the earlier alarm instead of adding another one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUtil.miliSecUntilMidnight(),AlarmManager.INTERVAL_DAY, PendingIntent.getService(this,50,alarmServiceIntent,PendingIntent.FLAG_UPDATE_CURRENT) );

        // Use an eighth of the maximum memory available to the VM, in
        // kilobytes, as the cache size.
        final int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);

        dataCleared = getIntent().getBooleanExtra("dataCleared", false);
        mMemoryCache = null;
        // Example: a 256 MB heap limit gives 262144 KB / 8 = 32768 KB of cache.
        mMemoryCache = new LruCache<Integer, Bitmap>(memClass) {
            // A 1000x800 RGB_565 bitmap has 2000 row bytes, so it counts as 2000 * 800 / 1024 =
            // 1562 KB; a bitmap under 1 KB counts as 0 because of integer division.
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };

        // This must run before GetImages, which opens the database named here. Normal users get
        // the database mapped to their language, while admin mode uses the admin database with an
        // English locale.
        if (!profile.isAdminEnabled()) {
            profile.setDatabaseName(SalamApplication.dbNameForLang.get(profile.getLanguage()));
            SalamApplication.setLocale(getApplicationContext());
        } else {
            profile.setDatabaseName("SalamAdmin.sqlite");
            SalamApplication.setEnglishLocale(getApplicationContext());
        }

        AddFriendsActivity.fromSplash = true;

        // The splash image animation drives the flow: only its end starts GetImages, so navigation
        // waits for at least the 800 ms set below.
        Animation explodeSplash = AnimationUtils.loadAnimation(
                SplashActivity.this, R.anim.slide_out_splash);
        explodeSplash.setDuration(800);

        explodeSplash.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                new GetImages().execute();
            }
        });
        splashImg.startAnimation(explodeSplash);

        // Moves a view up by 1.6 times its own height; fill-after keeps it at the end position
        // instead of snapping back.
        final Animation mAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.6f);
        mAnimation.setDuration(400);
        mAnimation.setFillAfter(true);
        mAnimation.setFillEnabled(true);
        // This runs on the text view in parallel, starting 200 ms later; its end only changes UI
        // and profile flags and does not affect navigation.
        Animation zoomSplash = AnimationUtils.loadAnimation(
                SplashActivity.this, R.anim.slide_out_splash);
        zoomSplash.setDuration(800);
        zoomSplash.setStartOffset(200);

        zoomSplash.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (profile.isAdminEnabled()) {
                    mDomeToursImg.startAnimation(mAnimation);
                }
                profile.setFirstRun(false);
                analytics.logEvent("Continue without login opened", "status", "success", null);
            }
        });
        text.startAnimation(zoomSplash);

        profile.getCalculationMethod();
        // The remap runs only while the profile flag is set, and the flag is cleared right after,
        // so a stored method is not converted twice.
        if (profile.shouldRemapPrayers()) {
            remapPrayersPosition();
            profile.setShouldRemapPrayers(false);
        }
    }

    /**
     * Converts the stored calculation method between two numbering schemes. Values below 8 gain
     * 10, so 3 becomes 13. Values 8 to 17 go through the table, so 12 becomes 4 and 16 becomes 8.
     * Values above 17 are left unchanged.
     */
    private void remapPrayersPosition() {
        int calculationMethod = profile.getCalculationMethod();
        if (calculationMethod < 8) {
            profile.setCalculationMethod(calculationMethod += 10);
        } else {
            switch (calculationMethod) {
                case 8:
                    profile.setCalculationMethod(9);
                    break;
                case 9:
                    profile.setCalculationMethod(7);
                    break;
                case 10:
                    profile.setCalculationMethod(2);
                    break;
                case 11:
                    profile.setCalculationMethod(0);
                    break;
                case 12:
                    profile.setCalculationMethod(4);
                    break;
                case 13:
                    profile.setCalculationMethod(6);
                    break;
                case 14:
                    profile.setCalculationMethod(3);
                    break;
                case 15:
                    profile.setCalculationMethod(5);
                    break;
                case 16:
                    profile.setCalculationMethod(8);
                    break;
                case 17:
                    profile.setCalculationMethod(1);
                    break;
            }
        }
    }

    /**
     * Loads the export JSON kept in the app file into the ExportManager singleton; when the file
     * is missing, unreadable or empty, the manager receives null.
     */
    private void manageExportDataIntoExportManager() {
        String exportedFileContent = getResponseFromFile();
        Export export = convert(exportedFileContent);
        ExportManager.getInstance().setExportData(export);
    }

    /**
     * Reads the private app file "myfile" as UTF-8, one character at a time. An IOException is
     * printed and whatever was read before it is returned, which is the empty string when the file
     * cannot be opened.
     */
    private String getResponseFromFile() {
        String response = "";
        try {
            FileInputStream fin = openFileInput("myfile");
            InputStreamReader reader = new InputStreamReader(fin, "UTF-8");
            int c;
            while ((c = reader.read()) != -1) {
                response = response + Character.toString((char) c);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Null or empty input returns null without calling Gson; otherwise Gson's parse errors
     * propagate to the caller.
     */
    private Export convert(String data) {
        Gson gson = new Gson();
        Export response = null;
        if (data != null && !data.equals(""))
            response = gson.fromJson(data, Export.class);
        return response;
    }

    /**
     * Sets the all-done tour flag once every pop-up item is checked. An empty list counts as all
     * done, a null list changes nothing, and this method never sets the flag back to false.
     */
    private void isTourAllDone() {
        boolean allDone = true;
        ArrayList<PopUpItem> items = profile.getPopUpItems();
        if (items != null) {
            for (PopUpItem item : items) {
                if (!item.isChecked()) {
                    allDone = false;
                    break;
                }
            }
            if (allDone) {
                profile.setALLDoneAppTour(allDone);
            }
        }
    }

    /**
     * Runs the slow startup work off the UI thread after the splash animation. The database,
     * bitmap and network steps catch their own exceptions, so a failure in any of them still leads
     * on to MainActivity.
     */
    class GetImages extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                itemsUmrah = DatabaseHandler.instance(SplashActivity.this, profile.getDatabaseName()).getUmrahTimeline();
                itemsHajj = DatabaseHandler.instance(SplashActivity.this, profile.getDatabaseName()).getHajjTimeline();
                // Outside admin mode the English database is read as well, so analytics has the
                // English timelines whatever the user's language.
                if (!profile.isAdminEnabled()) {
                    //////////For Analytics we Need this/////////////////////
                    itemsUmrahAnalyticsEng = DatabaseHandler.instance(SplashActivity.this, SalamApplication.dbNameForLang.get("en_US")).getUmrahTimeline();
                    itemsHajjAnalyticsEng = DatabaseHandler.instance(SplashActivity.this, SalamApplication.dbNameForLang.get("en_US")).getHajjTimeline();
                    ///////////////////////////////////////////////////////
                } else {
                    itemsUmrahAnalyticsEng = itemsUmrah;
                    itemsHajjAnalyticsEng = itemsHajj;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (itemsUmrah != null) {
                for (TimelineItem i : itemsUmrah) {
                    try {

                        // The drawable name is the filename minus its last four characters, so
                        // "kaaba.png" gives "kaaba"; a shorter filename throws, and the empty
                        // catch skips that item.
                        int res = getResources().getIdentifier(
                                i.getFilename().substring(0, i
                                        .getFilename().length() - 4), "drawable",
                                SplashActivity.this.getPackageName());
                        Bitmap b = getBitmapFromMemCache(res);

                        if (b == null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // RGB_565 uses two bytes per pixel, half of the default ARGB_8888, so
                            // more images fit in the cache.
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res, options);
                            addBitmapToMemoryCache(res, bitmap);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (itemsHajj != null) {
                for (TimelineItem i : itemsHajj) {
                    try {

                        int res = getResources().getIdentifier(
                                i.getFilename().substring(0, i
                                        .getFilename().length() - 4), "drawable",
                                SplashActivity.this.getPackageName());
                        Bitmap b = getBitmapFromMemCache(res);

                        if (b == null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res, options);
                            addBitmapToMemoryCache(res, bitmap);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (profile.getMapAlarmReqCodes() == null) {
                profile.setNewMapAlarmReqCodes(new LinkedHashMap<String, Integer>());
            }

            if (profile.getPopUpItems() == null) {
                profile.setPopUpItems();
            }

            profile.setFirstTime(false);

            try {
                // The account calls need a logged-in id, and they run here because network access
                // must stay off the UI thread.
                if (!TextUtils.isEmpty(profile.getId())) {
                    if (!profile.isAdminEnabled()) {
                        UserGet response = SalamApplication.apiClient.getUserClaimed(profile.getToken(),profile.getId());
                        if (response.isClaimed()) {
                            SalamApplication.apiClient.unClaimTourData(profile.getToken(), profile.getId(), "test");
                        }
                    } else {
                        // When the first-time flag is unset, a fresh export is fetched, saved and
                        // loaded, and the update flag is cleared. When the flag is set, it is
                        // cleared and only the saved file is loaded, so the next launch fetches
                        // again.
                        if(!profile.isExportedFirstTime()) {
                            Export export = SalamApplication.apiClient.export(profile.getToken(), profile.getId());
                            Utils.saveResponseToFile(SplashActivity.this,new Gson().toJson(export));
                            manageExportDataIntoExportManager();
                            profile.setShouldUpdateAdminJson(false);
                        } else {
                            profile.setExportedFirstTime(false);
                            manageExportDataIntoExportManager();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This runs after setPopUpItems, so on a first launch the check sees the default
            // items.
            isTourAllDone();

            return true;
        }

        protected void onPostExecute(Boolean result) {
            startMainActivity();
        }

    }

    /**
     * The first bitmap stored for a key is kept; a later one for the same resource id is dropped.
     */
    private void addBitmapToMemoryCache(int key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    private Bitmap getBitmapFromMemCache(int key) {
        return mMemoryCache.get(key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for(OnActivityResultListener l: activityResultListeners){
            l.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void startMainActivity() {

        if (getIntent().getBooleanExtra("updateWidget", false)) {
            Intent service = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
            sendBroadcast(service);
        }

        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("dataCleared", dataCleared);

        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void registerOnActivityResultListener(OnActivityResultListener listener) {
        if (listener != null && !activityResultListeners.contains(listener)) {
            activityResultListeners.add(listener);
        }
    }

    @Override
    public void unRegisterOnActivityResultListener(OnActivityResultListener listener) {
        if (listener != null) {
            activityResultListeners.remove(listener);
        }
    }

}
