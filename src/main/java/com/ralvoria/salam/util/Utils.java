/*
 * Static helpers with no shared state, apart from a fixed table from country code to calculation
 * method. That table is read only by checkCountryCodeAndSetCalcMethod, which reverse-geocodes a
 * location and writes the country and method into the Profile. setAlarm and cancelAlarm build the
 * same broadcast intent through buildPlanerAlarmIntent, so a plan's alarm is cancelled by passing
 * the request code it was set with. The other methods are independent conversions and view
 * measurements.
 */
package com.ralvoria.salam.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralvoria.salam.AlarmReciever;
import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.AdminDetailsActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.adminModel.Detail;
import com.ralvoria.salam.data.adminModel.SectionItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.chrono.IslamicChronology;

/**
 * Static helpers shared by the screens of the older version: unit conversion, alarms for the
 * Quran planner, Hijri dates and small view and file helpers.
 */
public class Utils {

    /**
     * Name of the app-private file that saveResponseToFile overwrites on each call.
     */
    public static final String RESPONSE_FILE_NAME = "myfile";

    // Country code to the calculation method used there, as positions of calculation_methods.
    private static final HashMap<String, Integer> CALC_METHOD_FOR_COUNTRY = new HashMap<>();

    static {
        // Keys are lowercase because lookups lowercase the geocoder's country code before reading
        // this map.
        CALC_METHOD_FOR_COUNTRY.put("bh", 0);
        CALC_METHOD_FOR_COUNTRY.put("jo", 1);
        CALC_METHOD_FOR_COUNTRY.put("kw", 2);
        CALC_METHOD_FOR_COUNTRY.put("lb", 3);
        CALC_METHOD_FOR_COUNTRY.put("om", 4);
        CALC_METHOD_FOR_COUNTRY.put("ps", 5);
        CALC_METHOD_FOR_COUNTRY.put("qa", 6);
        CALC_METHOD_FOR_COUNTRY.put("sa", 7);
        CALC_METHOD_FOR_COUNTRY.put("sy", 8);
        CALC_METHOD_FOR_COUNTRY.put("ae", 9);
        CALC_METHOD_FOR_COUNTRY.put("pk", 11);
        CALC_METHOD_FOR_COUNTRY.put("us", 12);
        CALC_METHOD_FOR_COUNTRY.put("ca", 12);
        CALC_METHOD_FOR_COUNTRY.put("eg", 15);
        CALC_METHOD_FOR_COUNTRY.put("sg", 18);
        CALC_METHOD_FOR_COUNTRY.put("ir", 20);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: 10 dp at 480 dpi gives 10 * 3 = 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * scaledDensity includes the user's font-size setting, so the same px value gives fewer sp
     * when fonts are enlarged.
     */
    public static float pxToSp(Resources resources, float px) {
        return px / resources.getDisplayMetrics().scaledDensity;
    }

    public static float getScreenWidth(Context context) {
        // Width in pixels for the current orientation, widened from int to float.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // Names stored in the database may carry a file extension ("icon.png"); resources never do.
    public static int getDrawableResFromDBWithoutExtension(Context context, String name) {
        // Null gives 0, the same value getIdentifier returns when no drawable matches.
        if (name == null) {
            return 0;
        }
        int dot = name.lastIndexOf('.');
        // Strips only the last extension: "icon.png" gives "icon" and "a.b.png" gives "a.b"; dot >
        // 0 keeps a name such as ".png" whole.
        String resName = dot > 0 ? name.substring(0, dot) : name;
        // Lowercased because resource names are lowercase; an unmatched name returns 0.
        return context.getResources().getIdentifier(resName.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
    }

    public static boolean hasPermission(Context context, String permission) {
        // Below Android M, permissions are granted at install, so the check is skipped and the
        // result is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean areLocationPreconditionsMet(Context context, LocationManager locationManager) {
        // True only with fine-location permission and at least one of GPS or network enabled;
        // locationManager must not be null.
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Stores the country of the location and, where the country has its own calculation method,
     * makes it the profile's method. Nothing changes when the country cannot be found.
     */
    public static void checkCountryCodeAndSetCalcMethod(Context context, Location location) {
        try {
            // Blocking geocoder lookup for at most one address; it throws IOException when the
            // service is unreachable and IllegalArgumentException for out-of-range coordinates.
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getCountryCode() == null) {
                return;
            }
            // Lowercased to match the map keys regardless of the case the geocoder returns.
            String countryCode = addresses.get(0).getCountryCode().toLowerCase(Locale.ENGLISH);
            Profile profile = Profile.getInstance(context);
            // The country is stored even when the table has no method for it.
            profile.setCountryCode(countryCode);
            Integer method = CALC_METHOD_FOR_COUNTRY.get(countryCode);
            if (method != null) {
                // An unmapped country keeps whatever method the profile already had.
                profile.setCalculationMethod(method);
            }
        } catch (IOException | IllegalArgumentException e) {
            // Failures are only logged; the profile is left unchanged.
            e.printStackTrace();
        }
    }

    public static boolean isOnline(Context context) {
        return NetworkUtil.haveNetworkConnection(context);
    }

    // Mushaf pages face each other right to left: odd pages are on the right, even ones on the left.
    public static boolean isTheLeftPageOfQuran(int page) {
        return page % 2 == 0;
    }

    public static DateTime convertGregorianDateToIslamic(DateTime dateTime) {
        // Same instant and zone, with its fields re-expressed in Joda's Islamic calendar under
        // that chronology's default leap-year pattern.
        return dateTime.withChronology(IslamicChronology.getInstance(dateTime.getZone()));
    }

    public static String convertDateTimeToString(DateTime dateTime, NumberFormat numberFormat) {
        // Formats only the day of month, so the digits come from the given NumberFormat's locale.
        return numberFormat.format(dateTime.getDayOfMonth());
    }

    public static String convertIslamicDateTimeToString(DateTime islamicDateTime, NumberFormat numberFormat) {
        // Same as above; pass a DateTime already in Islamic chronology, such as one from
        // convertGregorianDateToIslamic, to get the Hijri day.
        return numberFormat.format(islamicDateTime.getDayOfMonth());
    }

    public static String convertTime(long millis) {
        // Formats in the default time zone and locale, so the same millis can give a different day
        // on another device.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(Date date, boolean chatFlag, Context context) {
        return TimeUtil.formatDate(date, chatFlag, context);
    }

    public static String getStringValueForNumber(int number) {
        String[] words = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};
        // Words only for 0 to 10; anything else falls back to digits, so 3 gives "three" and 11
        // gives "11".
        return number >= 0 && number < words.length ? words[number] : String.valueOf(number);
    }

    // Daily reminder of a Quran plan; the request code tells the plans apart.
    public static void setAlarm(Context context, DateTime startTime, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Wall-clock alarm that wakes the device and repeats every day from startTime; a startTime
        // already past fires at once.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime.getMillis(), AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(context, requestCode, buildPlanerAlarmIntent(context), 0));
    }

    public static void cancelAlarm(Context context, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager matches the PendingIntent by request code and intent, so this cancels only
        // the alarm set with the same requestCode.
        alarmManager.cancel(PendingIntent.getBroadcast(context, requestCode, buildPlanerAlarmIntent(context), 0));
    }

    private static Intent buildPlanerAlarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmReciever.class);
        intent.putExtra("quranPlaner", true);
        // On API 21 and up the notification-specific icon is sent, otherwise the app icon, as a
        // resource id extra.
        intent.putExtra(AlarmReciever.ALARM_PLANER_ICON, Build.VERSION.SDK_INT >= 21 ? R.drawable.icon_salam_notification : R.drawable.icon);
        return intent;
    }

    // The details of the admin section the voucher screen was opened with.
    public static ArrayList<Detail> sacrificeVoucherData(Activity activity) {
        // Null when the activity was started without this extra.
        SectionItem sectionItem = (SectionItem) activity.getIntent().getSerializableExtra(AdminDetailsActivity.DETAILS_KEY);
        if (sectionItem == null || sectionItem.getDetails() == null || sectionItem.getDetails().getList() == null) {
            // An empty list rather than null, so callers can iterate without checks.
            return new ArrayList<>();
        }
        return sectionItem.getDetails().getList();
    }

    // Read back by SplashActivity.getResponseFromFile.
    public static void saveResponseToFile(Context context, String response) {
        // MODE_PRIVATE replaces any earlier content; try-with-resources closes the stream on
        // success and on failure.
        try (FileOutputStream out = context.openFileOutput(RESPONSE_FILE_NAME, Context.MODE_PRIVATE)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            out.write(response.getBytes());
        } catch (IOException e) {
            // The caller is not told of a failed write.
            e.printStackTrace();
        }
    }

    // Gives a ListView inside a scrolling parent the full height of its rows.
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // With UNSPECIFIED mode the width is only a hint, so each row measures at the width it
        // wants.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing no convertView inflates a new view for every row just to measure it, so cost
            // grows with the item count.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: 3 rows of 40 px with 2 px dividers give 120
        // + 4 = 124; an empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    // Same as above, measuring the rows at the screen width since the list may not be laid out yet.
    public static void setListViewHeightBasedOnChildrenPlanner(Activity activity, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // AT_MOST caps rows at the screen width, so wrapping text measures as the taller row it
        // will be.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Same total as in setListViewHeightBasedOnChildren: row heights plus count minus one
        // dividers.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
