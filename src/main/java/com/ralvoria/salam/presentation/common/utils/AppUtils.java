/*
 * Static helpers with no shared state: screen measurements, permission and package checks, checks
 * on passwords, names and emails, string cleanup, digit localisation and relative time text.
 * splitList turns stored comma-separated lists into arrays; AlarmAndDateUtils.getWorkingHoursText
 * relies on it. toLocalDigits and toArabicDigits map ASCII digits through the digit tables in
 * AppConstants, with isAsciiDigit as the gate. isRamadan defers to
 * AlarmAndDateUtils.currentIslamicMonth, so it follows the Umm al-Qura calendar.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralvoria.salam.framework.data.Location;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;

public class AppUtils {

    /**
     * Scales by densityDpi over the 160 dpi baseline, and the float cast keeps the fraction.
     * Example: 10 dp at 480 dpi is 10 × 3.0 = 30 px, and at 240 dpi it is 10 × 1.5 = 15 px.
     */
    public static float dpToPx(float dp, Context context){
        float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Returns true below API 23, where there are no runtime permissions, and also when context is
     * null. Only on API 23 and later, with a context, is the grant actually checked.
     */
    public static boolean hasPermission(Context context, String permission){
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || context == null ||
                context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A password needs at least 8 characters plus one digit and one letter; other characters count
     * only toward the length. The test runs inside the loop, so the method returns at the first
     * character that completes both kinds. Example: "abcdefg1" returns true on its last character,
     * while "abcdefgh" and the empty string return false.
     */
    public static boolean isPasswordStrong(String password) {
        boolean hasDigit = false, hasAlpha = false;
        for (int iCnter = 0; iCnter < password.length(); iCnter++) {
            char c = password.charAt(iCnter);
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isLetter(c)) {
                hasAlpha = true;
            }
            if (hasDigit && hasAlpha && password.length() >= 8)
                return true;
        }
        return false;
    }

    public static boolean hasNoSpaces(String name) {
        // trim only removes leading and trailing spaces, so "ab " passes but "a b" fails; tabs are
        // not treated as spaces.
        return !name.trim().contains(" ");
    }

    public static String getUriAuthority(String url){
        // Returns the authority of the parsed URI, which includes any user info and port. A string
        // with no scheme has no authority part.
        Uri uri = Uri.parse(url);
        return uri.getAuthority();
    }

    // helper method - split old prefs ( [0800-1600,1600-2200,0700-1500] )
    public static String[] splitList(String list){

        // Brackets are stripped only when both are present. Example: "[0800-1600,1600-2200]"
        // becomes "0800-1600,1600-2200" and then two items; spaces after commas stay in the items.
        if (list.contains("[") && list.contains("]")) {
            list = list.replaceAll("\\[", "").replaceAll("]", "");
        }

        if (list.contains("\"")) {
            list = list.replaceAll("\"", "");
        }

        // Matches the six literal characters backslash, u, 2, 0, 1, 3, not an en dash character;
        // the regex needs four backslashes to match one.
        if (list.contains("\\u2013")) {
            list = list.replaceAll("\\\\u2013", "-");
        }

        // split drops trailing empty items, and an empty string gives an array holding one empty
        // string.
        return list.split(",");
    }



    /**
     * replace english digits with local digits by language
     */
    public static String toLocalDigits(String str) {

        StringBuilder currentString = new StringBuilder();
        // The locale is read once per call. Arabic and Urdu are chosen by language alone; Bengali
        // and Hindi only for the India country pair, compared case-insensitively. All other
        // locales get the text back unchanged.
        Locale locale = Locale.getDefault();

        for(char c : str.toCharArray()) {

            if (locale.getLanguage().equals("ar") && isAsciiDigit(c)) {
                // The digit value 0 to 9 indexes the table, so each table must list exactly ten
                // glyphs in order from zero.
                currentString.append(AppConstants.arabicDigits[Integer.parseInt(String.valueOf(c))]);
            } else if (locale.getLanguage().equals("ur") && isAsciiDigit(c)) {
                currentString.append(AppConstants.easternArabicDigits[Integer.parseInt(String.valueOf(c))]);
            } else if ((locale.getLanguage() +"-"+ locale.getCountry()).equalsIgnoreCase("bn-IN") && isAsciiDigit(c)) {
                currentString.append(AppConstants.bengaliDigits[Integer.parseInt(String.valueOf(c))]);
            } else if ((locale.getLanguage() +"-"+ locale.getCountry()).equalsIgnoreCase("hi-IN") && isAsciiDigit(c)) {
                currentString.append(AppConstants.devanagariDigits[Integer.parseInt(String.valueOf(c))]);
            } else {
                currentString.append(c);
            }

        }
        return currentString.toString();
    }

    public static String toArabicDigits(String str){
        // Unlike toLocalDigits, this maps to arabicDigits whatever the device locale is.
        StringBuilder currentString = new StringBuilder();
            // replace digits with arabic digits
        for(char c : str.toCharArray()) {
            if (isAsciiDigit(c)) {
                currentString.append(AppConstants.arabicDigits[Integer.parseInt(String.valueOf(c))]);
            } else {
                currentString.append(c);
            }
        }

        return currentString.toString();
    }

    // helper methode - remove not-support special mark in some fonts
    public static String removeSpecialMark(String currentText) {
        // Splits on single spaces and drops every word that contains U+06DD. Each kept word is
        // followed by one space, so a non-empty result ends with a space; runs of spaces yield
        // empty words that are each kept as a space.
        StringBuilder str = new StringBuilder();
        String awlArray[] = currentText.split(" ");
        for (String anAwlArray : awlArray) {
            if (!anAwlArray.contains("\u06DD")) {
                str.append(anAwlArray + " ");
                }
            }
        return str.toString();
        }

    /**
     * format time since Iso8601 string to ago
     */
    public static String formatTimeSince(String iso8601string) {

        // The input must be a date and time to the second followed by a zone offset; any other
        // shape makes parseDateTime throw.
        DateTime start = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(iso8601string);
        DateTime now = new DateTime(DateTimeZone.UTC);

        String suffix = "";
        // The standard period splits the gap into years, months, weeks, days and so on, and only
        // the largest non-zero unit is shown. Example: 10 days ago is 1 week and 3 days, giving
        // "1W". A start in the future leaves every unit at or below zero, so the text is the
        // seconds value, which can be negative.
        Period timeDiff = new Period(start, now);

        if(timeDiff.getYears() > 0) suffix = timeDiff.getYears()+ "Y"; else
        if(timeDiff.getMonths() > 0) suffix = timeDiff.getMonths()+ "M"; else
        if(timeDiff.getWeeks() > 0) suffix = timeDiff.getWeeks()+ "W"; else
        if(timeDiff.getDays() > 0) suffix = timeDiff.getDays()+ "d"; else
        if(timeDiff.getHours() > 0) suffix = timeDiff.getHours()+ "h"; else
        if(timeDiff.getMinutes() > 0) suffix = timeDiff.getMinutes()+ "m"; else
            suffix = timeDiff.getSeconds()+ "s";

        return suffix;

    }

    public static float getScreenWidth(Context context) {
        // Reads the metrics of the context's resources, as a float.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth(Context context) {
        // Asks the window manager's default display for its size instead of reading resource
        // metrics.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static boolean hasMultipleWords(String name) {
        // A leading space yields an empty first token, so " a" counts as two words; trailing empty
        // tokens are dropped, so "a " counts as one.
        return name.split(" ").length > 1;
    }


    public static boolean isRamadan() {
        // The "M" pattern gives the numeric Hijri month, 1 to 12, and Ramadan is month 9.
        return AlarmAndDateUtils.currentIslamicMonth() == 9;
    }

    public static boolean isValidEmail(String email){
        String regex = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * @param context the application context
     * @param locale  the new locale
     *
     * @return resources of a context with the overridden locale
     */
    public static
    @NonNull
    Resources localizedResources(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        // The configuration is copied, so the context passed in keeps its own locale; only the new
        // configuration context's resources use the new one.
        Configuration overrideConfiguration = new Configuration(configuration);
        overrideConfiguration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(overrideConfiguration);
        return localizedContext.getResources();
    }

    public static boolean isEqual(String str1,String str2){
        // Throws a NullPointerException when str1 is null; a null str2 just gives false.
        return str1.equals(str2);
    }

    public static Float distanceMeters(Location location, UserLocation userLocation) {
        float dist[] = new float[1];
        // distanceBetween writes the distance in meters into dist[0]. The user's position is the
        // start point and the place is the end point; the result is boxed to Float.
        android.location.Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
                location.getLatitude(), location.getLongitude(), dist);
        return dist[0];
    }

    public static boolean isPackageEnabled(Context context, String packageName){
        PackageManager manager = context.getPackageManager();
        ApplicationInfo application = null;
        try {
            // An installed package returns its enabled flag; an unknown package name lands in the
            // catch and counts as not enabled.
            application = manager.getApplicationInfo(packageName, 0);
            return application.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isAsciiDigit(char c) {
        // Only the ten ASCII digits pass. Character.isDigit would also accept digits from other
        // scripts, and this gate keeps already localised digits as they are.
        switch (c) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                return true;
            default:
                return false;
        }
    }


}
