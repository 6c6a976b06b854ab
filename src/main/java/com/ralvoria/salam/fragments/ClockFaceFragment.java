/*
 * Drives the prayer clock screen: a clock face with an arc up to the next prayer, a countdown, the
 * city and country flag, and a Qibla compass, all themed for day or night. onCreateView binds
 * views, measures the clock layout and registers a broadcast receiver. onResume resolves the
 * location and next prayer time from the profile, then starts a 100 ms compass loop, a one-second
 * countdown Timer and the rotation sensor; onPause stops them. Sensor events write direction,
 * which the compass loop animates toward. alarmHour and alarmMinute, read from
 * PrayerItems.prayerItems, feed the arc and the countdown text.
 */
package com.ralvoria.salam.fragments;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.AnimateViewEvent;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.ClockUtil;
import com.ralvoria.salam.util.TimeUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.ClockView;
import com.ralvoria.salam.views.CompassView;
import com.ralvoria.salam.views.MyTextView;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

/**
 * The fragment is its own sensor listener, registered in onResume. It is also a location listener
 * that removes itself after handling the first fix it receives.
 */
public class ClockFaceFragment extends Fragment implements SensorEventListener, LocationListener {

    public static final String TAG = ClockFaceFragment.class.getSimpleName();
    public static final String FRAGMENT_NAME_KEY = "fragmentName";

    /**
     * Clock-face angle of the next prayer, recomputed from alarmHour and alarmMinute each time
     * calculateStartEndAnglePrayerView runs.
     */
    private float nextPrayerAngle;
    /**
     * Whole hours of the device time zone's current UTC offset, set in onCreateView.
     */
    int offset;
    /**
     * Public and static, so it outlives the views. It is written by setLocation, by the automatic
     * branch of resetData and by onLocationChanged. getCity and onSensorChanged read it inside try
     * blocks, so a null value only skips their work.
     */
    public static Location location;

    // Switch Mode Image
    @Bind(R.id.modeView)
    ImageView mModeView;

    // Main Layout
    @Bind(R.id.rootLayout)
    RelativeLayout mRootLayout;

    @Bind(R.id.bottomLayout)
    LinearLayout mBottomLayout;

    /**
     * True only on the newInstance call that creates the shared instance. onResume passes it to
     * calculateStartEndAnglePrayerView, so the prayer pointer animates on that first resume only.
     */
    private static boolean animate;
    /**
     * Single instance handed out by newInstance; every later call returns this same object.
     */
    private static ClockFaceFragment instance = null;

    @Bind(R.id.btnReset)
    ImageView mBtnReset;

    @Bind(R.id.countryCode)
    ImageView mCountryCode;

    @Bind(R.id.timerTxt)
    MyTextView mTimerTxt;

    @Bind(R.id.timePrayTxt)
    MyTextView mTimePrayTxt;

    @Bind(R.id.prayerName)
    MyTextView mPrayerName;

    @Bind(R.id.calcBtn)
    ImageView mCalcBtn;

    @Bind(R.id.modeViewPlaceholder)
    RelativeLayout mModeViewPlaceholder;

    @Bind(R.id.calcBtnPlaceholder)
    RelativeLayout mCalcBtnPlaceholder;

    @Bind(R.id.bottomFirstDivider)
    ImageView mBottomFirstDivider;

    @Bind(R.id.bottomSecondDivider)
    ImageView mBottomSecondDivider;

    @Bind(R.id.cityTxt)
    MyTextView mCityTxt;

    @Bind(R.id.switchModeLayout)
    RelativeLayout mSwitchMode;

    @Bind(R.id.locationLayout)
    LinearLayout mLocationLayout;

    @Bind(R.id.bottomRelative)
    RelativeLayout mBottomRelative;

    @Bind(R.id.mainLayout)
    RelativeLayout mMainLayout;

    @Bind(R.id.progressDialog)
    ProgressBar mProgressBar;

    private LocationManager locationManager;
    private SensorManager sensorManager;

    private boolean isNightMode;
    private boolean isArabicLocale;
    /**
     * Mode before the last toggle. animateView reads it to pick the next mode, and it is null
     * until the first toggle.
     */
    public ClockMode previousClockMode;
    /**
     * Loaded from the profile in onResume, but only when a location provider is enabled.
     * animateView changes it and saves it back to the profile.
     */
    private ClockMode clockMode;

    /**
     * Created in onCreateView on the thread that runs it, and used to post the repeating compass
     * step.
     */
    private Handler mHandler;
    private Context context;
    private Profile profile;
    private float screenWidth;
    private Timer timer;
    /**
     * Today's date at alarmHour:alarmMinute, used by getFormat12 to render the prayer time in
     * 12-hour form.
     */
    private  DateTime prayerDateTime;
    private AnalyticsUtil analytics;

    /**
     * Hour and minute of the next prayer, parsed from the "hour" and "minute" entries returned by
     * ClockUtil.calculatePrayerTime. They hold 0 until the first successful parse and keep their
     * previous values when a parse fails.
     */
    private int alarmHour;
    private int alarmMinute;

    /**
     * Replaced in onResume and again on every countdown tick with a formatter for the
     * configuration locale, so digits follow that locale.
     */
    private NumberFormat numberFormat;

    /**
     * Angle the compass needle is drawn at. Each animation frame advances it toward direction,
     * keeping it within 0 to 360.
     */
    private float oldDirection = 0f;
    /**
     * Latest target angle for the needle, written by onSensorChanged as the device azimuth minus
     * the bearing to the Kaaba.
     */
    private float direction = 0f;
    /**
     * Device azimuth in degrees, in the range 0 inclusive to 360 exclusive.
     */
    private float degree = 0f;
    private Location target;

    /**
     * Rotation matrix and orientation angles reused on every sensor event, so no new arrays are
     * allocated per event. orientation holds radians, and its index 0 is the azimuth.
     */
    private float[] rMat = new float[9];
    float[] orientation = new float[3];

    private Vibrator vibrator;
    /**
     * True once the phone has vibrated inside the target window. It stops repeat vibrations until
     * direction leaves the window and onSensorChanged resets it.
     */
    private boolean shouldVibrate = false;
    private boolean updateWidget = false;

    private CompassView mCompassView;
    private ClockView mClockView;
    /**
     * Measured clock size in pixels, captured by a layout listener in calculatePositionOfClock.
     */
    private int clockFaceHeight;
    private int clockFaceWidth;
    /**
     * Vertical space left for the clock: rootLayoutHeight minus bottomLayoutHeight.
     */
    private int clockFaceLayout;
    private int bottomLayoutHeight;
    private int rootLayoutHeight;
    private Locale defaultLocale;

    /**
     * Listens for "method_changed" on the activity. It is created in onCreateView and unregistered
     * in onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * Day and night force the theme. Automatic follows ClockUtil.checkIsNightMode, which the timer
     * task rechecks every second.
     */
    public enum ClockMode {
        MODE_DAY,
        MODE_NIGHT,
        MODE_AUTOMATIC;

        /**
         * valueOf throws for an unknown name or a null string, and both cases fall back to
         * MODE_AUTOMATIC; for example "MODE_DUSK" yields MODE_AUTOMATIC.
         */
        public static ClockMode toClockMode(String myEnumString) {
            ClockMode mode;
            try {
                mode = valueOf(myEnumString);
            } catch (Exception e) {
                // For error cases
                mode = MODE_AUTOMATIC;
            }
            return mode;
        }
    }

    /**
     * Returns the same fragment object on every call. The animate flag records whether this call
     * created it.
     */
    public static ClockFaceFragment newInstance() {
        // There is only one fragment instance
        if (instance == null) {
            instance = new ClockFaceFragment();
            animate = true;
        } else {
            animate = false;
        }

        return instance;
    }

    /**
     * Binding must come before the typeface calls, and profile and context must be set before
     * setCountryCode and calculatePositionOfClock, which read them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.clock_face_fragment, container, false);

        // The clock and compass views have no bound fields, so they are looked up directly.
        mClockView = (ClockView) v.findViewById(R.id.clockView);
        mCompassView = (CompassView) v.findViewById(R.id.compassView);
        ButterKnife.bind(this, v);

        mTimerTxt.setTypeface(SalamApplication.LIGHT);
        mTimePrayTxt.setTypeface(SalamApplication.LIGHT);
        mPrayerName.setTypeface(SalamApplication.LIGHT);
        mCityTxt.setTypeface(SalamApplication.REGULAR);

        List<String> listOfIslamicMonths = Arrays.asList(getContext().getResources().getStringArray(R.array.islamic_months));
        // The month names must be set before setUpDateInBoxes, which builds the date display from
        // them.
        mClockView.setListOfIslamicMonths(listOfIslamicMonths);
        mClockView.setUpDateInBoxes();

        screenWidth = Utils.getScreenWidth(getActivity());
        profile = Profile.getInstance(getActivity());
        context = v.getContext();

        analytics = AnalyticsUtil.Instance(getActivity());
        setCountryCode(profile.getCountryCode());

        // Registers one-shot layout listeners; the sizes they read exist only after the first
        // layout pass, not at this point.
        calculatePositionOfClock();

        // Compass
        target = new Location("destination");
        // Kaaba's latitude, longitude
        target.setLatitude(21.4225);
        target.setLongitude(39.8261);

        // The offset is in milliseconds and integer division truncates to hours: +5:30 is
        // 19,800,000 ms, which gives 5, and -3:30 gives -3.
        offset = TimeZone.getDefault().getOffset(new Date().getTime()) / (1000 * 3600);

        mHandler = new Handler();

        // Because newInstance returns the same object, onCreateView can run again while a receiver
        // from an earlier run is still registered. That receiver is unregistered first so that
        // only one stays registered.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // TO UPDATE ALARM MINUTE AFTER CHANGE THE METHOD
                setUpAlarmHourAndMinute();
            }
        };
        // A "method_changed" broadcast re-reads alarmHour and alarmMinute, so the next countdown
        // tick shows the new prayer time.
        getActivity().registerReceiver(receiver, new IntentFilter("method_changed"));

        return v;
    }

    /**
     * Order matters here: the locale, number format and night flag are read first, then the city
     * label, then the alarm time. The arc and prayerDateTime come after the alarm time, since both
     * are built from alarmHour and alarmMinute.
     */
    @Override
    public void onResume() {
        super.onResume();

        Bus.getInstance().register(this);
        defaultLocale = getResources().getConfiguration().locale;
        numberFormat = NumberFormat.getInstance(defaultLocale);

        isNightMode = ClockUtil.checkIsNightMode(PrayerItems.prayerItems, getActivity());
        isArabicLocale = defaultLocale.getLanguage().equals("ar");

        boolean isAutomaticLocation = true;

        // The manual city is used only when one exists, automatic location is off and no data
        // clear is pending; every other case takes the automatic path.
        if (profile.getManualLocation() != null && !profile.isAutomaticLocationEnabled() && !profile.isClearData()) {
            // Only when automatic location is disabled, and profile is not cleared.
            isAutomaticLocation = false;
            mCityTxt.setText(profile.getManualLocation().getCityName());
        } else {
            // After a data clear the widget is told to refresh once, and the flag is reset so that
            // later resumes skip this broadcast.
            if (profile.isClearData()) {
                Intent intent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
                getContext().sendBroadcast(intent);
                profile.setClearData(false);
            }

            // It's true when user is automatic location, or cleared profile or first open app.
            if (profile.getCityName().length() > 0) {

                // The user-location entry is filled only while it is empty, so a value saved
                // earlier is kept.
                if (profile.getUserLocation().equals("")) {
                    profile.setUserLocatio(profile.getCityName());
                }
                mCityTxt.setText(profile.getCityName());
            } else {
                if (Utils.isOnline(context)) {
                    // getCity geocodes the static location as it stands now, before setLocation
                    // below refreshes it. If location is still null, getCity returns an empty
                    // city. getCity also stores the city name, so the lines that follow save that
                    // same value.
                    String cityN = getCity();
                    if (profile.getUserLocation().equals("")) {
                        profile.setUserLocatio(profile.getCityName());
                    }
                    mCityTxt.setText(cityN);
                }
            }
        }
        mLocationLayout.invalidate();
        mCityTxt.invalidate();

        // The alarm time must be read before the arc and prayerDateTime are built, because both
        // use alarmHour and alarmMinute.
        setUpAlarmHourAndMinute();
        calculateStartEndAnglePrayerView(animate);
        prayerDateTime = new DateTime().withTime(alarmHour, alarmMinute, 0, 0);

        // The first compass step runs right away, and each step then schedules the next 100 ms
        // later.
        startRepeatingTask();

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_GAME);

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // With GPS or network enabled, the theme is applied, the countdown starts, location is
        // resolved and the main layout replaces the progress bar. Otherwise the bottom layout is
        // painted in day colours, the countdown is not started and the profile is flagged so that
        // the widget refreshes when a provider returns.
        if (isLocationProviderAvailable()) {
            clockMode = profile.getClockMode();

            // withAnimation false applies the theme at once through setUpModeView, with no
            // animation event.
            setUpClockViewMode(false, isNightMode);
            startTimer();
            setLocation(isAutomaticLocation);

            mProgressBar.setVisibility(View.GONE);
            mMainLayout.setVisibility(View.VISIBLE);

            // The widget update is broadcast only on the first resume after location was
            // unavailable; clearing the flag prevents repeats.
            if (profile.isLocationNotAllowed()) {
                profile.setLocationNotAllowed(false);
                Intent intent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
                getContext().sendBroadcast(intent);
            }
        } else {
            setComponentsOfBottomLayout(false);
            profile.setLocationNotAllowed(true);
        }

        // Fades the main layout from transparent to opaque over 100 ms on every resume.
        animate();
    }


    /**
     * True when the location manager exists and either the GPS or the network provider is enabled.
     */
    private boolean isLocationProviderAvailable() {
        return locationManager != null &&
                (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));

    }

    /**
     * Stops everything that onResume started. The Timer is cancelled here and a new one is created
     * on the next resume, because a cancelled Timer cannot take new tasks.
     */
    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
        vibrator.cancel();
        stopRepeatingTask();
        sensorManager.unregisterListener(this);

        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Unregisters the receiver from onCreateView. Setting it to null makes the next onCreateView
     * skip its own unregister step.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        receiver = null;
    }

    /**
     * Opens the settings screen on the calculation method page. The current tab's category is
     * passed along with it.
     */
    @OnClick(R.id.calcBtnPlaceholder)
    void openCalc() {
        analytics.logEvent("Tabbar Item- Prayer", "Prayer Time Conventions Button", "none", null);
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        intent.putExtra("CATEGORY_NAME_KEY", MainFragment.currentTabbarOpenedActions);
        intent.putExtra(FRAGMENT_NAME_KEY, "CalculationMethodFrg");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Cycles through three modes, starting with the one that matches the present time. At night:
     * automatic, then night, then day, then back to automatic. In the daytime: automatic, then
     * day, then night, then automatic. isNow is read before the switch and is also passed to
     * setUpClockViewMode for the automatic case.
     */
    @OnClick(R.id.switchModeLayout)
    void animateView() {
        String label = "none";
        boolean isNow = ClockUtil.checkIsNightMode(PrayerItems.prayerItems, getContext());

        switch (clockMode) {
            case MODE_DAY:
                if (previousClockMode == ClockMode.MODE_AUTOMATIC) {
                    previousClockMode = clockMode;
                    clockMode = ClockMode.MODE_NIGHT;
                    label = "Night Mode";
                } else {
                    previousClockMode = clockMode;
                    clockMode = ClockMode.MODE_AUTOMATIC;
                    label = "Automatic Mode";
                }

                break;
            case MODE_NIGHT:
                if (previousClockMode == ClockMode.MODE_AUTOMATIC) {
                    previousClockMode = clockMode;
                    clockMode = ClockMode.MODE_DAY;
                    label = "Day Mode";
                } else {
                    previousClockMode = clockMode;
                    clockMode = ClockMode.MODE_AUTOMATIC;
                    label = "Automatic Mode";
                }

                break;
            case MODE_AUTOMATIC:
                previousClockMode = clockMode;

                if (isNow) {
                    clockMode = ClockMode.MODE_NIGHT;
                    label = "Night Mode";
                } else {
                    clockMode = ClockMode.MODE_DAY;
                    label = "Day Mode";
                }

                break;
        }
        analytics.logEvent("Tabbar Item- Prayer", "Change Mode Button", label, null);
        // With animation on, the theme changes only through animateRootView, and only when the day
        // or night state actually flips; otherwise just the button icon is updated.
        setUpClockViewMode(true, isNow);
        profile.setClockMode(clockMode);
    }

    /**
     * Offers automatic or manual location. The automatic branch refreshes prayers, the city, the
     * alarm time and the widget in place. The manual branch opens settings with the
     * openPrayerCalculations flag.
     */
    @OnClick(R.id.changeLocation)
    void resetData() {
        analytics.logEvent("Prayer Section", "Pray- Location Refresh", "none", null);
        AlertDialog.Builder selectMethod = new AlertDialog.Builder(getActivity()).setMessage(getResources().getString(R.string.select_method_for_location))
                .setPositiveButton(getResources().getText(R.string.autoLoc), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.logEvent("Tabbar Item- Prayer", "Prayer-Location-Auto", "none", null);

                        // The network fix is preferred and GPS is tried only when it is null. If
                        // neither provider has a fix, location is null and the first getLatitude
                        // call throws. The empty catch then skips every remaining step, so the
                        // profile, labels and alarm time stay as they were.
                        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                        try {
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                            if (location == null) {
                                location =  locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }

                            // Set magnetic field for Qibla
                            PQFragment.geoField = new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(),
                                    (float) location.getAltitude(), System.currentTimeMillis());

                            profile.enableAutomaticLocation(true);

                            profile.setLocationLatitude(String.valueOf(location.getLatitude()));
                            profile.setLocationLongitude(String.valueOf(location.getLongitude()));

                            // Set calc method
                            Utils.checkCountryCodeAndSetCalcMethod(getContext(), location);

                            // Prayers are recomputed for the new location before the alarm time is
                            // derived from them below.
                            PrayerItems.prayerItems = PrayerItems.getPrayers(getContext(), location, 0, true);

                            if (Utils.isOnline(getContext())) {
                                String city = getCity();
                                mCityTxt.setText(city);

                                if (profile.getUserLocation().equals("")) {
                                    profile.setUserLocatio(city);
                                }
                            }

                            mLocationLayout.invalidate();
                            mCityTxt.invalidate();

                            // Each line calls calculatePrayerTime again and parses its entry. A
                            // non-numeric value throws, and the catch then skips the widget
                            // broadcast.
                            alarmHour = Integer.valueOf(ClockUtil.calculatePrayerTime(PrayerItems.prayerItems).get("hour"));
                            alarmMinute = Integer.valueOf(ClockUtil.calculatePrayerTime(PrayerItems.prayerItems).get("minute"));

                            // Call receiver to update data into prayer's widget
                            Intent intent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
                            getContext().sendBroadcast(intent);
                        } catch (Exception e) {
                        }
                    }
                }).setNegativeButton(getResources().getString(R.string.manualLoc), new DialogInterface.OnClickListener() {
                    // The manual branch changes nothing in place; the location is chosen in the
                    // settings screen it opens.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.logEvent("Tabbar Item- Prayer", "Prayer-Location-Manual", "none", null);
                        Intent intent = new Intent(getActivity(), SettingsActivity.class);
                        intent.putExtra("CATEGORY_NAME_KEY", "Tabbar Item- Prayer");
                        intent.putExtra(FRAGMENT_NAME_KEY, "SettingsFrg");
                        intent.putExtra("openPrayerCalculations", true);
                        startActivity(intent);
                    }
                });

        selectMethod.show();
    }

    /**
     * Sets isNightMode from clockMode; in automatic mode it uses the nightMode argument.
     * changeModeViewToNight must run before the assignment, because it compares the new value
     * against the old isNightMode.
     */
    private void setUpClockViewMode(boolean withAnimation, boolean nightMode) {

        switch (clockMode) {
            case MODE_DAY:
                if (withAnimation) {
                    changeModeViewToNight(false, true);
                }
                isNightMode = false;
                break;
            case MODE_NIGHT:
                if (withAnimation) {
                    changeModeViewToNight(true, true);
                }
                isNightMode = true;
                break;

            case MODE_AUTOMATIC:
                if (withAnimation) {
                    changeModeViewToNight(nightMode, true);
                }
                isNightMode = nightMode;
                break;
        }

        if (!withAnimation) {
            setUpModeView();
        }
    }

    /**
     * Applies the current theme to the bottom layout, the clock assets and the switch icon. It
     * then re-enables mSwitchMode, which animateRootView disables.
     */
    public void setUpModeView() {
        setComponentsOfBottomLayout(isNightMode);
        mClockView.setModeAssets(isNightMode, isArabicLocale);
        changeSwitchModeButton(isNightMode);
        mSwitchMode.setEnabled(true);
    }

    ////////////////////////////////
    // Compass task every 100 ms
    ////////////////////////////////
    final Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            // The step reposts itself every time it runs, so a single run keeps the loop going
            // until stopRepeatingTask removes the pending callback.
            changeCompassDirection();
            mHandler.postDelayed(mStatusChecker, 100);
        }
    };


    /**
     * Runs the first step synchronously on the calling thread; later steps run through mHandler.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    /**
     * Removes only the pending post, so a step that is already running still completes.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    /**
     * Fires immediately and then every 1000 ms on the Timer's own thread, which is why
     * setCountdown switches to the UI thread.
     */
    private void startTimer() {
        timer = new Timer();
        MyTimerTask myTask = new MyTimerTask();
        timer.scheduleAtFixedRate(myTask, 0, 1000);
    }

    /**
     * A value of -1 counts as unset, so the needle jumps straight to direction instead of
     * animating from -1.
     */
    private void changeCompassDirection() {
        if (oldDirection == -1)
            oldDirection = direction;
        animateCompassView(1, 100, oldDirection, direction - oldDirection);
    }

    /**
     * Change mode view from night mode to day mode, and vise versa
     *
     * @param activate
     */
    private void changeModeViewToNight(boolean activate, boolean changeSwitchMode) {

        // When the state flips, the flag is updated and a theme animation is requested. Otherwise
        // the icon is refreshed only if changeSwitchMode is true, so the per-second timer call
        // does nothing while the state holds.
        if (isNightMode != activate) {
            isNightMode = activate;
            animateRootView();
        } else if (changeSwitchMode) {
            changeSwitchModeButton(activate);
        }
    }

    /**
     * Only automatic mode depends on the isNightNow argument; the forced modes always show their
     * fixed icon.
     */
    private void changeSwitchModeButton(boolean isNightNow) {
        switch (clockMode) {
            case MODE_DAY:
                mModeView.setImageResource(R.drawable.icon_day_mode);
                break;
            case MODE_NIGHT:
                mModeView.setImageResource(R.drawable.icon_night_mode);
                break;
            case MODE_AUTOMATIC:
                if (isNightNow) {
                    mModeView.setImageResource(R.drawable.icon_automatic_night);
                } else {
                    mModeView.setImageResource(R.drawable.icon_automatic_day);
                }
                break;
        }
    }

    /**
     * Registers one-shot layout listeners, each of which removes itself after its first callback.
     * The bottom-layout listener reads rootLayoutHeight and clockFaceHeight, which are written by
     * the two listeners registered before it.
     */
    private void calculatePositionOfClock() {
        boolean scaledBottom = profile.isBottomLayoutScaled();
        mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayoutHeight = mRootLayout.getHeight();
                mRootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mClockView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clockFaceHeight = mClockView.getHeight();
                clockFaceWidth = mClockView.getWidth();
                int width = 0;
                int height = 0;
                // Makes the clock square by using the smaller side. A 900 by 1080 area shrinks
                // both clock and compass to 900 by 900; when height is at least width, the layout
                // params stay as they are and width is used for both sides.
                if (clockFaceHeight < clockFaceWidth) {
                    ViewGroup.MarginLayoutParams paramsClockView = (ViewGroup.MarginLayoutParams)mClockView.getLayoutParams();
                    ViewGroup.MarginLayoutParams paramsCompassView = (ViewGroup.MarginLayoutParams)mCompassView.getLayoutParams();

                    width = clockFaceHeight;
                    paramsClockView.width = width;
                    paramsCompassView.width = width;

                    height = clockFaceHeight;
                    paramsClockView.height = height;
                    paramsCompassView.height = height;

                    mClockView.setLayoutParams(paramsClockView);
                    mCompassView.setLayoutParams(paramsCompassView);
                } else {
                    width = clockFaceWidth;
                    height = clockFaceWidth;
                }

                mCompassView.setCompassViewWidth(width);
                mCompassView.setCompassViewHeight(height);

                // Set clockView width and height
                mClockView.setParentWidth(width);
                mClockView.setParentHeight(height);
                mClockView.prayerViewsParams();

                mClockView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The scaled flag is saved in the profile. A device that needed scaling once gets the
        // smaller bottom layout directly on later creations, with no measuring.
        if (scaledBottom) {
            setScaledBottomLayout();
            mClockView.scaleSecondsBk(true);
        } else {
            mBottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bottomLayoutHeight = mBottomLayout.getHeight();
                    // Example: root 1600, bottom 400 and clock 1000 give 1200 of room and a space
                    // of 200, so the clock gets a bottom margin of 100 and the bottom layout 3dp
                    // of top padding. A space of 1 or less halves to 0, and nothing is changed.
                    clockFaceLayout = rootLayoutHeight - bottomLayoutHeight;

                    int space = clockFaceLayout - clockFaceHeight;
                    boolean shouldOffsetClock = false;
                    ViewGroup.MarginLayoutParams paramsClockView = (ViewGroup.MarginLayoutParams)mClockView.getLayoutParams();

                    if (screenWidth > clockFaceWidth) {
                        if (space / 2 > 0) {
                            // The screen width is larger than clock width
                            paramsClockView.bottomMargin = (space / 2);

                            mBottomLayout.setPadding(0, (int) Utils.convertDpToPixel(3, getContext()), 0, 0);
                        }

                    } else {
                        // The clock is at least as wide as the screen, so the bottom layout is
                        // shrunk and the scaled state is saved for later creations.
                        shouldOffsetClock = true;
                        profile.scaleBottomLayout(true);

                        setScaledBottomLayout();
                    }

                    // The bottom layout becomes visible only after its position has been decided.
                    mBottomLayout.setVisibility(View.VISIBLE);

                    mClockView.scaleSecondsBk(shouldOffsetClock);
                    mBottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

    }

    /**
     * Shrinks the compass to 90 percent and sets the location row to 35dp and the bottom row to
     * 30dp. It also adds 6dp of top padding and reduces the text sizes.
     */
    private void setScaledBottomLayout() {
        mBottomLayout.setPadding(0, (int) Utils.convertDpToPixel(6, getContext()), 0, 0);

        mCompassView.setScaleX(0.9f);
        mCompassView.setScaleY(0.9f);

        ViewGroup.MarginLayoutParams paramsLocationLayout = (ViewGroup.MarginLayoutParams)mLocationLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams paramsBottomRelative = (ViewGroup.MarginLayoutParams)mBottomRelative.getLayoutParams();

        paramsLocationLayout.height = (int) Utils.convertDpToPixel(35, getContext());
        paramsBottomRelative.height = (int) Utils.convertDpToPixel(30, getContext());

        mBottomLayout.invalidate();

        changeTextSize();
    }

    /**
     * Sets all four bottom labels to 16sp, scaled by the user's font setting.
     */
    private void changeTextSize() {
        mTimerTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mPrayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTimePrayTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mCityTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * The null check covers calls made after unbind has cleared the bound fields.
     */
    private void setComponentsOfBottomLayout(boolean isNightModeNow) {
        if (mBottomLayout != null) {
            if (isNightModeNow) {
                mTimePrayTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.night_mode_text));
                mPrayerName.setTextColor(ContextCompat.getColor(getContext(), R.color.night_mode_text));
                mTimerTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.night_mode_text));
                mCityTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.night_mode_text));
                mCompassView.setModeCompassView(true);

                mBtnReset.setImageResource(R.drawable.icon_loc_night);
                mCalcBtn.setImageResource(R.drawable.icon_btn_night_calc);
                mCalcBtnPlaceholder.setBackground(getResources().getDrawable(R.drawable.button_night_placeholder));
                mModeViewPlaceholder.setBackground(getResources().getDrawable(R.drawable.button_night_placeholder));

                mBottomFirstDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bottom_night_divider));
                mBottomSecondDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bottom_night_divider));

                mBottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.night_mode_clock_bottom_layout));
                mRootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.night_mode_clock_background));
            } else {
                mTimePrayTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mPrayerName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mTimerTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mCityTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mCompassView.setModeCompassView(false);

                mBtnReset.setImageResource(R.drawable.icon_loc_day);
                mCalcBtn.setImageResource(R.drawable.icon_btn_calc);
                mCalcBtnPlaceholder.setBackground(getResources().getDrawable(R.drawable.button_placeholder));
                mModeViewPlaceholder.setBackground(getResources().getDrawable(R.drawable.button_placeholder));

                mBottomFirstDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bottom_day_divider));
                mBottomSecondDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bottom_day_divider));

                mBottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_mode_clock_bottom_layout));
                mRootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_mode_clock_background));
            }
        }
    }



    ////////////////////////////////
    // Vibrate device once when it points close to the qibla direction.
    ////////////////////////////////
    private void vibrate() {
        // Vibrates for 100 ms only on entering the target window; shouldVibrate blocks repeats
        // until onSensorChanged resets it.
        if (!shouldVibrate) {
            vibrator.vibrate(100);
            shouldVibrate = true;
        }
    }

    ////////////////////////////////
    // Location calculation
    ////////////////////////////////
    private String getCity() {
        // Uses the first geocoder result. The country code is lowercased to match drawable names,
        // and a failure there is ignored so the city is still returned. An IO error or a null
        // location leaves the city empty, and the result is saved to the profile in every case.
        String city = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> listAddresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            if (listAddresses.size() > 0) {
                Address address = listAddresses.get(0);
                city = address.getLocality();
                try {
                    setCountryCode(address.getCountryCode().toLowerCase());
                    profile.setCountryCode(address.getCountryCode().toLowerCase());
                } catch (Exception e) {

                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        profile.setCityName(city);

        return city;
    }

    /**
     * A saved latitude and longitude take priority; they are parsed as floats, so digits beyond
     * float precision are lost. Without them, the network fix is used, falling back to GPS, and
     * only a GPS fix is saved to the profile. If both are null, the exception is caught before the
     * assignment, leaving location as the fresh Location created above at latitude and longitude
     * 0.
     */
    private void setLocation(boolean isAutomatic) {
        if (isAutomatic) {
            location = new Location("myLocation");

            if (!profile.getLocationLatitude().isEmpty()) {
                location.setLongitude(Float.parseFloat(profile.getLocationLongitude()));
                location.setLatitude(Float.parseFloat(profile.getLocationLatitude()));
            } else {
                try {
                    Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastKnownLocation == null) {
                        lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        profile.setLocationLatitude(String.valueOf(lastKnownLocation.getLatitude()));
                        profile.setLocationLongitude(String.valueOf(lastKnownLocation.getLongitude()));

                        lastKnownLocation.setLongitude(Float.parseFloat(profile.getLocationLongitude()));
                        lastKnownLocation.setLatitude(Float.parseFloat(profile.getLocationLatitude()));
                    }
                    location = lastKnownLocation;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // manual location
            location = new Location("");
            location.setLatitude(profile.getManualLocation().getCityLatitude());
            location.setLongitude(profile.getManualLocation().getCityLongitude());
        }
    }

    /**
     * Looks up a drawable named after the code, for example "fr". An id of 0 means no such
     * drawable exists, so the default flag is shown.
     */
    private void setCountryCode(String code) {
        try {
            int id = context.getResources().getIdentifier(code, "drawable", context.getPackageName());

            if (id != 0) {
                mCountryCode.setBackgroundResource(id);
            } else {
                mCountryCode.setBackgroundResource(R.drawable.default_code);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, such as a missing entry or a non-numeric one, leaves the previous hour and
     * minute in place.
     */
    private void setUpAlarmHourAndMinute() {
        try {
            alarmHour = Integer.valueOf(ClockUtil.calculatePrayerTime(PrayerItems.prayerItems).get("hour"));
            alarmMinute = Integer.valueOf(ClockUtil.calculatePrayerTime(PrayerItems.prayerItems).get("minute"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from the Timer thread, so all view work is posted to the UI thread. The prayer time
     * is zero-padded with locale digits: hour 7 and minute 5 become "07:05". When the device uses
     * 12-hour time, the padded string is replaced by getFormat12.
     */
    private void setCountdown() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    numberFormat = NumberFormat.getNumberInstance(defaultLocale);

                    String initialTimer = TimeUtil.calculateClockTimeLeft(ClockUtil.getPrayerItem().getPrayerTime(), System.currentTimeMillis(), numberFormat, false);
                    String timeForSpecificKey;
                    String timeForPrayer;

                    if (alarmMinute < 10) {
                        timeForSpecificKey = numberFormat.format(0) + numberFormat.format(alarmMinute);
                    } else {
                        timeForSpecificKey = numberFormat.format(alarmMinute);
                    }

                    if (alarmHour < 10) {
                        timeForPrayer = numberFormat.format(0) + numberFormat.format(alarmHour) + ":" + timeForSpecificKey;
                    } else {
                        timeForPrayer = numberFormat.format(alarmHour) + ":" + timeForSpecificKey;
                    }

                    if (!(DateFormat.is24HourFormat(context))) {
                        timeForPrayer = getFormat12();
                    }

                    Map<String, String> informationBox = ClockUtil.informationAboutPrayer(getContext(), initialTimer, timeForPrayer, ClockUtil.getPrayerItem());
                    // Every tick redraws the arc without animation so that it follows the current
                    // time.
                    calculateStartEndAnglePrayerView(false);
                    mTimerTxt.setText(informationBox.get("timerTxt"));
                    mTimePrayTxt.setText(informationBox.get("timeToPray"));
                    mPrayerName.setText(informationBox.get("prayerName"));

                    // When the countdown text equals the value given for "countdownFinished", the
                    // next prayer is loaded. prayerDateTime is then rebuilt and the arc animates
                    // toward the new angle.
                    if (initialTimer.equals(informationBox.get("countdownFinished"))) {

                        ClockUtil.calculatePrayerTime(PrayerItems.prayerItems);
                        setUpAlarmHourAndMinute();
                        prayerDateTime = new DateTime().withTime(alarmHour, alarmMinute, 0, 0);
                        calculateStartEndAnglePrayerView(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats prayerDateTime as a short time in the configuration locale, for example "5:07 PM" in
     * English.
     */
    private String getFormat12() {
        Date prayerDate = prayerDateTime.toDate();
        com.ibm.icu.text.DateFormat formatter = com.ibm.icu.text.DateFormat.getTimeInstance(com.ibm.icu.text.DateFormat.SHORT, defaultLocale);
        return formatter.format(prayerDate);
    }

    /**
     * nightHours is true when the current hour is before 9 and the alarm hour is after 9. For
     * example, 02:00 now with a prayer at 12:30 gives true, while an alarm hour of exactly 9 gives
     * false.
     */
    public void calculateStartEndAnglePrayerView(boolean angleOffset) {
        nextPrayerAngle = ClockUtil.calculateNextPrayerAngle(alarmHour, alarmMinute);
        DateTime dateTime = DateTime.now();
        float angle = ClockUtil.calculateAngleFromTime(dateTime.getHourOfDay(), dateTime.getMinuteOfHour());
        boolean nightHours = false;
        if (dateTime.getHourOfDay() < 9 && alarmHour > 9)
            nightHours = true;
        setUpPrayerCalculations(angleOffset, angle, nightHours);
    }

    /**
     * Sets the sweep and start of the prayer line, then either animates the pointer and line or
     * just moves the pointer to the next-prayer angle.
     */
    private void setUpPrayerCalculations(boolean updatePrayerSection, float startingDegree, boolean nightHours) {

        // Set Prayer Calculation Section
        if (mClockView != null) {
            mClockView.setLineSweepAngle(startingDegree, nextPrayerAngle, nightHours);
            mClockView.setLineStartAngle(startingDegree, updatePrayerSection);

            if (updatePrayerSection) {
                mClockView.animatePointerPrayerView(startingDegree, nextPrayerAngle);
                mClockView.animatePrayerLineView();
            } else
                mClockView.updatePointerDegree(nextPrayerAngle);
        }
    }


    /**
     * FloatEvaluator accepts the boxed Integer end points as Numbers and returns a Float, which
     * the cast in the listener relies on.
     */
    private void animate() {
        ValueAnimator animation = ValueAnimator.ofObject(new FloatEvaluator(), 0, 1);
        animation.setDuration(100);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mMainLayout.setAlpha((Float) animator.getAnimatedValue());
            }
        });

        animation.start();
    }

    /**
     * Posts to the main looper because the timer task calls this from a background thread. The
     * switch stays disabled until setUpModeView re-enables it.
     */
    private void animateRootView() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mSwitchMode.setEnabled(false);
                Bus.getInstance().post(new AnimateViewEvent());
            }
        });
    }

    /**
     * Chooses the shorter way around the dial. From 350 to 10 the raw difference is -340, which
     * becomes +20, so the needle passes 360 and wraps to 10. The duration argument is used as the
     * animator's end value.
     */
    private void animateCompassView(float duration, int animDuration, float startD, float differenceD) {
        float difference = differenceD;
        if (differenceD > 180) {
            difference = -360 + differenceD;
        } else if (differenceD < -180) {
            difference = 360 + differenceD;
        }

        // 0 is start point.
        // 1 is final point.
        ObjectAnimator animation = ObjectAnimator.ofFloat(mCompassView, "progress", duration);
        animation.setDuration(animDuration);
        animation.setInterpolator(new LinearInterpolator());
        final float finalDifference = difference;
        final float theStart = startD;
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // start plus fraction times difference reaches the target when the 100 ms run
                // ends. The next loop step starts from wherever this left oldDirection.
                oldDirection = theStart + (Float) animation.getAnimatedValue() * finalDifference;
                if (oldDirection < 0) {
                    oldDirection += 360;
                } else if (oldDirection > 360) {
                    oldDirection -= 360;
                }

                // Snap to 0 when within 5 degrees of north
                mCompassView.updateData(oldDirection > 355 || oldDirection < 5 ? 0 : oldDirection);
            }
        });
        animation.start();
    }

    ///////////////////////////////////
    // OverRiding Functions
    ///////////////////////////////////


    @Override
    public void onLocationChanged(Location loc) {
        // A fix replaces the location and prayers only when automatic location is on. The
        // coordinates, the magnetic field and the alarm time are updated either way, and updates
        // are then removed so that only this one fix is handled.
        if (profile.isAutomaticLocationEnabled()) {
            location = loc;
            PrayerItems.prayerItems = PrayerItems.getPrayers(getContext(), loc, 0, true);
            mCityTxt.setText(getCity());
        }

        // Set magnetic field for Qibla
        PQFragment.geoField = new GeomagneticField((float) loc.getLatitude(), (float) loc.getLongitude(),
                (float) loc.getAltitude(), System.currentTimeMillis());
        profile.setLocationLatitude(String.valueOf(loc.getLatitude()));
        profile.setLocationLongitude(String.valueOf(loc.getLongitude()));
        setUpAlarmHourAndMinute();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Example: an azimuth of -90 degrees becomes 270. bearingTo lies between -180 and 180. With
     * degree 300 and bearing 60, direction is (300 - 60 + 360) % 360, which is 240.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(rMat, sensorEvent.values);
        degree = (float) ((Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0]) + 360) % 360);

        try {
            float bearing = location.bearingTo(target);

            // readjust to north
            direction = (degree - bearing + 360) % 360;

            // Checked within 5 degrees on either side of the target. Vibration happens only while
            // the pager shows page 2.
            if (direction > 355 || direction < 5) {
                // The check against pager item 2 keeps vibration off while other pages are on
                // screen.
                if (MainFragment.pager.getCurrentItem() == 2)
                    vibrate();
            } else
                shouldVibrate = false;

            if (direction < 0) {
                // readjust to (0-360)
                direction = 360 + direction;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Every second
     */
    private class MyTimerTask extends TimerTask {
        /**
         * Runs on the Timer thread once a second. In automatic mode it rechecks night time, and
         * changeModeViewToNight acts only when that state has changed.
         */
        @Override
        public void run() {
            setCountdown();
            mClockView.doHandsRotate();

            if (clockMode == ClockMode.MODE_AUTOMATIC) {
                boolean isNight = ClockUtil.checkIsNightMode(PrayerItems.prayerItems, getContext());;

                if (isNight) {
                    changeModeViewToNight(true, false);
                } else {
                    changeModeViewToNight(false, false);
                }
            }
        }
    }

}
