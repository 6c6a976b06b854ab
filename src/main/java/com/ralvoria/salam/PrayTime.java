package com.ralvoria.salam;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Prayer times of the older version from the sun's position. getPrayerTimes gives seven times in
 * this order: Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha; a time that cannot be calculated
 * (a high latitude with no adjustment) is InvalidTime.
 */
public class PrayTime {

    // Time formats
    public final int Time24 = 0;
    public final int Time12 = 1;

    // Asr juristic methods: the shadow factor is 1 for Shafii and 2 for Hanafi.
    public final int Shafii = 0;
    public final int Hanafi = 1;

    // Adjustments for high latitudes, by index as PrayerItems passes them.
    public final int None = 0;
    public final int MidNight = 1;
    public final int OneSeventh = 2;
    public final int AngleBased = 3;

    public static final String InvalidTime = "-----";

    /*
     * Calculation methods, in the order of the calculation_methods array, which is also the index
     * the profile stores. Each is {index, Fajr angle, Isha angle, Isha minutes after Maghrib}; a
     * method with Isha minutes uses them instead of the Isha angle.
     */
    public final double[] Bahrain = {0, 18.0, 18.0, 0};
    public final double[] Jordan = {1, 18.0, 18.0, 0};
    public final double[] Kuwait = {2, 18.0, 17.5, 0};
    public final double[] Lebanon = {3, 18.0, 17.0, 0};
    public final double[] Oman = {4, 18.0, 18.0, 0};
    public final double[] Palestine = {5, 19.5, 17.5, 0};
    public final double[] Qatar = {6, 18.0, 0, 90};
    public final double[] SaudiArabia = {7, 18.5, 0, 90};
    public final double[] Syria = {8, 18.0, 17.0, 0};
    public final double[] UAECustom = {9, 18.2, 18.2, 0};
    public final double[] Jafari = {10, 16.0, 14.0, 0};
    public final double[] Karachi = {11, 18.0, 18.0, 0};
    public final double[] ISNA = {12, 15.0, 15.0, 0};
    public final double[] MWL = {13, 18.0, 17.0, 0};
    public final double[] Makkah = {14, 18.5, 0, 90};
    public final double[] Egypt = {15, 19.5, 17.5, 0};
    public final double[] Tehran = {16, 17.7, 14.0, 0};
    public final double[] FixedIsha = {17, 19.5, 0, 90};
    public final double[] Singapore = {18, 20.0, 18.0, 0};
    public final double[] MoonSighting = {19, 18.0, 18.0, 0};
    public final double[] Iran = {20, 17.7, 14.0, 0};
    public final double[] Custom = {21, 19.5, 0, 90};

    public final ArrayList<double[]> listMethod = new ArrayList<>();

    private int timeFormat = Time24;
    private int asrJuristic = Shafii;
    private int adjustHighLats = None;
    private double fajrAngle;
    private double ishaAngle;
    private double ishaMinutes;

    private double latitude;
    private double longitude;
    private double timeZone;
    private double julianDate;

    public PrayTime(Context context) {
        double[][] methods = {Bahrain, Jordan, Kuwait, Lebanon, Oman, Palestine, Qatar, SaudiArabia, Syria, UAECustom,
                Jafari, Karachi, ISNA, MWL, Makkah, Egypt, Tehran, FixedIsha, Singapore, MoonSighting, Iran, Custom};
        for (double[] method : methods) {
            listMethod.add(method);
        }
        setCalcMethod(Makkah);
    }

    public void setCalcMethod(double[] method) {
        fajrAngle = method[1];
        ishaAngle = method[2];
        ishaMinutes = method[3];
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        this.adjustHighLats = adjustHighLats;
    }

    public void setFajrAngle(double angle) {
        fajrAngle = angle;
    }

    // Isha at a fixed number of minutes after Maghrib.
    public void setIshaMinutes(double minutes) {
        ishaMinutes = minutes;
    }

    /**
     * The prayer times of the calendar's day at the given place; timeZone is the offset from UTC
     * in hours.
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZone = timeZone;
        julianDate = julianDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
                - longitude / (15.0 * 24.0);

        // First guesses as fractions of the day, refined once with the times they give.
        double[] times = {5, 6, 12, 13, 18, 18, 18};
        times = computeTimes(times);
        times = computeTimes(times);

        for (int i = 0; i < times.length; i++) {
            times[i] += timeZone - longitude / 15.0;
        }
        if (adjustHighLats != None) {
            adjustHighLatTimes(times);
        }

        ArrayList<String> result = new ArrayList<>();
        for (double time : times) {
            result.add(format(time));
        }
        return result;
    }

    private double[] computeTimes(double[] guesses) {
        double[] t = new double[7];
        for (int i = 0; i < 7; i++) {
            t[i] = guesses[i] / 24.0;
        }
        double fajr = sunAngleTime(fajrAngle, t[0], true);
        double sunrise = sunAngleTime(0.833, t[1], true);
        double dhuhr = midDay(t[2]);
        double asr = asrTime(asrJuristic == Hanafi ? 2 : 1, t[3]);
        double sunset = sunAngleTime(0.833, t[4], false);
        double maghrib = sunset;
        double isha = ishaMinutes > 0 ? maghrib + ishaMinutes / 60.0 : sunAngleTime(ishaAngle, t[6], false);
        return new double[]{fajr, sunrise, dhuhr, asr, sunset, maghrib, isha};
    }

    // Where no twilight angle is reached, Fajr and Isha are kept within a portion of the night.
    private void adjustHighLatTimes(double[] times) {
        double night = timeDiff(times[4], times[1]);

        double fajrDiff = nightPortion(fajrAngle) * night;
        if (Double.isNaN(times[0]) || timeDiff(times[0], times[1]) > fajrDiff) {
            times[0] = times[1] - fajrDiff;
        }

        if (ishaMinutes <= 0) {
            double ishaDiff = nightPortion(ishaAngle) * night;
            if (Double.isNaN(times[6]) || timeDiff(times[5], times[6]) > ishaDiff) {
                times[6] = times[5] + ishaDiff;
            }
        }
    }

    private double nightPortion(double angle) {
        if (adjustHighLats == AngleBased) {
            return angle / 60.0;
        } else if (adjustHighLats == MidNight) {
            return 0.5;
        } else {
            return 1.0 / 7.0;
        }
    }

    private String format(double time) {
        if (Double.isNaN(time)) {
            return InvalidTime;
        }
        time = fixHour(time + 0.5 / 60.0);
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60.0);
        if (timeFormat == Time12) {
            String suffix = hours >= 12 ? "pm" : "am";
            int hours12 = (hours + 11) % 12 + 1;
            return String.format(Locale.US, "%d:%02d %s", hours12, minutes, suffix);
        }
        return String.format(Locale.US, "%02d:%02d", hours, minutes);
    }

    // ---- sun position ----

    private double midDay(double t) {
        return fixHour(12 - equationOfTime(julianDate + t));
    }

    // Time at which the sun is `angle` degrees below the horizon; before noon when ccw.
    private double sunAngleTime(double angle, double t, boolean ccw) {
        double decl = sunDeclination(julianDate + t);
        double noon = midDay(t);
        double x = (-dsin(angle) - dsin(decl) * dsin(latitude)) / (dcos(decl) * dcos(latitude));
        if (x < -1 || x > 1) {
            return Double.NaN;
        }
        double hours = darccos(x) / 15.0;
        return noon + (ccw ? -hours : hours);
    }

    // Asr: when an object's shadow is `factor` times its length plus its noon shadow.
    private double asrTime(int factor, double t) {
        double decl = sunDeclination(julianDate + t);
        double angle = -darccot(factor + dtan(Math.abs(latitude - decl)));
        return sunAngleTime(angle, t, false);
    }

    private double sunDeclination(double jd) {
        return sunPosition(jd)[0];
    }

    private double equationOfTime(double jd) {
        return sunPosition(jd)[1];
    }

    // {declination in degrees, equation of time in hours}
    private double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double declination = darcsin(dsin(e) * dsin(l));
        double rightAscension = fixHour(darctan2(dcos(e) * dsin(l), dcos(l)) / 15.0);
        double equation = q / 15.0 - rightAscension;
        return new double[]{declination, equation};
    }

    private static double julianDate(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4.0);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    private static double timeDiff(double from, double to) {
        return fixHour(to - from);
    }

    private static double fixAngle(double a) {
        a = a - 360.0 * Math.floor(a / 360.0);
        return a < 0 ? a + 360.0 : a;
    }

    private static double fixHour(double h) {
        h = h - 24.0 * Math.floor(h / 24.0);
        return h < 0 ? h + 24.0 : h;
    }

    private static double dsin(double d) {
        return Math.sin(Math.toRadians(d));
    }

    private static double dcos(double d) {
        return Math.cos(Math.toRadians(d));
    }

    private static double dtan(double d) {
        return Math.tan(Math.toRadians(d));
    }

    private static double darcsin(double x) {
        return Math.toDegrees(Math.asin(x));
    }

    private static double darccos(double x) {
        return Math.toDegrees(Math.acos(x));
    }

    private static double darctan2(double y, double x) {
        return Math.toDegrees(Math.atan2(y, x));
    }

    private static double darccot(double x) {
        return Math.toDegrees(Math.atan(1.0 / x));
    }
}
