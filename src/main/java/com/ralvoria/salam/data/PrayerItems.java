package com.ralvoria.salam.data;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralvoria.salam.PrayTime;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.fragments.LattitudeAdjustmentFrg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * This class is used to calculate prayer times for the current or stored location.
 */
public class PrayerItems {
    /**
     * Every field is static, and getPrayers rewrites profile, coordinates and prayers on each
     * call, so each call starts from what the previous one left.
     */
    public static boolean dialogLatitudeOpened = false;
    public static ArrayList<PrayerItem> prayerItems;
    private static Profile profile;
    private static double longitude;
    private static double latitude;
    /**
     * Reads the stored Ramadan start, which must carry milliseconds and a zone offset; any other
     * shape makes parseDateTime throw.
     */
    private static DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static PrayTime prayers;
    /**
     * 24-hour "HH:mm", matching the Time24 format set on PrayTime; PrayersList also expects this
     * two-digit shape.
     */
    private static DateTimeFormatter formatterHours = DateTimeFormat.forPattern("HH:mm");
    /**
     * On a retry, the value after the position of latitudeMethodIndx (or the first value, if it is
     * not listed) is the latitude method passed to the recursive call.
     */
    private static int[] arrayPriorityOfLatIndexes = new int[]{0, 3, 1, 2};

    /**
     * Calculates first prayers to be displayed
     *
     * @param context              app context...
     * @param location             device location; if it can't be read, the coordinates stored in the profile are used
     * @param latitudeMethodIndx   index of method used to calculate adjusted times for high latitude locations
     * @param showDialogOnMinusOne passed to the latitude adjustment screen as "fromCLockFace"
     * @return list of calculated prayers, or null if the latitude adjustment screen was opened
     */
    public static ArrayList<PrayerItem> getPrayers(Context context, Location location, int latitudeMethodIndx, boolean showDialogOnMinusOne) {

        profile = Profile.getInstance(context);
        //if auto latitude adjustment is not enabled set default method...
        if (!profile.isAutoLatAdjustmentEnabled()) {
            //select preference from settings
            latitudeMethodIndx = profile.getLatitudeMethodIndx();
        }
        ArrayList<String> prayerNames = new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
        // May be null, and then the calculated times are used unchanged; otherwise entry i shifts
        // time i.
        ArrayList<PrayerMinuteToAdd> prayerMinutesToAddToAdd = profile.getPrayerMinuteslist();
        ArrayList<PrayerItem> list = new ArrayList<PrayerItem>();

        TimeZone timezone;
        // The manual location's zone is used only when automatic location is off and a manual
        // location is stored; otherwise the device zone is used.
        if (!profile.isAutomaticLocationEnabled()) {
            LocationGeoName manualLocation = profile.getManualLocation();
            if (manualLocation != null) {
                // Java returns GMT for an unknown zone ID, so a bad stored ID gives offset 0 and
                // does not throw.
                timezone = TimeZone.getTimeZone(manualLocation.getTimezone());
            } else {
                timezone = TimeZone.getDefault();
                timezone.useDaylightTime();
            }
        } else {
            timezone = TimeZone.getDefault();
            timezone.useDaylightTime();
        }
        //if daylight saving is active the offset is not just the raw GMT + X or GMT - X, so
        //getDSTSavings(), that returns milliseconds, is added to it

        double currentTimezone = calculateTimezoneOffset(timezone, location);

        // Must be assigned before setCalculationMehtods, which configures the static prayers
        // field.
        prayers = new PrayTime(context);
        prayers.setTimeFormat(prayers.Time24);


        setCalculationMehtods();
        prayers.setAdjustHighLats(latitudeMethodIndx);

        java.util.Date now = new java.util.Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // The profile offset is added to the zone offset, which is in hours, so it is read as
        // hours too.
        ArrayList<String> prayerTimes = prayers.getPrayerTimes(cal, latitude, longitude, currentTimezone+profile.getPrayerOffset());
        System.out.println("profile = " + profile.getPrayerOffset());
        // With entry 4 removed, time i pairs with prayer name i+2 and with minute shift i.
        prayerTimes.remove(4);

        if (!checkIfTimesAreCalculated(prayerTimes) && profile.isAutoLatAdjustmentEnabled()) // if times couldn't be calculated and latitude adjustment is enabled
        {
            // Automatic latitude adjustment enabled
            if (!profile.isAutoLatDialogShowed()) {
                // The flag is set before the screen opens, and the null return means callers get
                // no list.
                setDialogLatitudeOpened(true);
                openLatitudeFrg(context, showDialogOnMinusOne);

                return null;

            } else {   // if dialog is shown but we cant still set the automatic adjustment
                // Retries with the next latitude method from arrayPriorityOfLatIndexes until the
                // times can be calculated or no method is left.
                int pos = 0;
                while (pos < arrayPriorityOfLatIndexes.length && arrayPriorityOfLatIndexes[pos] != latitudeMethodIndx) {
                    pos++;
                }
                pos = (pos == arrayPriorityOfLatIndexes.length) ? 0 : pos + 1;
                if (pos < arrayPriorityOfLatIndexes.length) {
                    list = getPrayers(context, location, arrayPriorityOfLatIndexes[pos], showDialogOnMinusOne);
                }
            }

        } else {

            for (int i = 0; i <= prayerTimes.size() - 1; i++) {
                // "-----" marks a time that could not be calculated; that prayer gets a null time.
                if (!prayerTimes.get(i).equals("-----")) {
                    if (prayerMinutesToAddToAdd != null) {

                        LocalTime timePrayer = formatterHours.parseLocalTime(prayerTimes.get(i));


                        // The minute list must have at least as many entries as there are times.
                        int minutesToAdd = prayerMinutesToAddToAdd.get(i).getMinuteToAdd();


                        // LocalTime wraps at midnight: "23:55" plus 10 gives "00:05".
                        String time = timePrayer.plusMinutes(minutesToAdd).toString(formatterHours);


                        list.add(new PrayerItem(prayerNames.get(i+2), time, null, false));
                    } else {
                        list.add(new PrayerItem(prayerNames.get(i+2), prayerTimes.get(i), null, false));
                    }
                } else {
                    list.add(new PrayerItem(prayerNames.get(i+2), null, null, false));
                }

            }

            try {
                // Any exception here leaves the list without the imsak entry. Example: "05:05"
                // gives "04:55", and "00:05" wraps to "23:55".
                if (list.get(0).getPrayerTime() != null) {
                    // imsak is 10 minutes before the first prayer
                    String imsak = formatterHours.parseLocalTime(list.get(0).getPrayerTime()).minusMinutes(10).toString(formatterHours);
                    // Inserting at 0 shifts every prayer up one position; imsak takes name 1 of
                    // the resource array.
                    list.add(0, new PrayerItem(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)[1],imsak, null, false));
                } else {
                    list.add(0, new PrayerItem(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)[1], null, null, false));
                }
            } catch (Exception ex) {

            }


            //store the latitude method that was used
            profile.setLattitudeMethodIndx(latitudeMethodIndx);
            //set prayer times
            setPrayerTimes(list);

        }

        return list;

    }


    public static void setDialogLatitudeOpened(boolean showed) {
        dialogLatitudeOpened = showed;
    }



    // opens the latitude adjustment fragment in place if we are in the Settings activity, otherwise starts the Settings activity
    private static void openLatitudeFrg(Context context, boolean showDialogOnMinusOne) {
        if (context instanceof SettingsActivity) {
            Fragment frg = LattitudeAdjustmentFrg.newInstace();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ShowDialog", true);
            bundle.putBoolean("fromCLockFace", showDialogOnMinusOne);
            frg.setArguments(bundle);
            // Only the first case uses the back stack, so Back returns to the previous settings
            // screen there.
            if (!showDialogOnMinusOne) {
                ((SettingsActivity) context).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        .replace(R.id.settings_container, frg).addToBackStack("LattitudeAdjustmentFrg").commit();
            } else
                ((SettingsActivity) context).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        .replace(R.id.settings_container, frg).commit();

        } else {

            Intent settingsAct = new Intent(context, SettingsActivity.class);

            settingsAct.putExtra("fragmentName", "LattitudeAdjustmentFrg");
            settingsAct.putExtra("ShowDialog", true);

            context.startActivity(settingsAct);
        }

    }


    /**
     * The method from the profile is applied first, and the branches below override its Fajr and
     * Isha values.
     */
    private static void setCalculationMehtods() {
        int calcMethodPos = profile.getCalculationMethod();

        changeCalcMethodsAcordingToCountries(prayers, calcMethodPos);
        // Asr Juristic Options
        if (profile.isShafi()) {
            prayers.setAsrJuristic(prayers.Shafii);
        } else {
            prayers.setAsrJuristic(prayers.Hanafi);
        }

        // Isha is 90 minutes within 30 days of the stored Ramadan start and 120 otherwise. An
        // empty stored date leaves the method's own value.
        if (calcMethodPos == prayers.SaudiArabia[0]) {
            String ramadanString = profile.getRamadanDate();
            if (!ramadanString.equals(""))  // not empty
            {

                DateTime ramadanDateStart = null;

                // Throws IllegalArgumentException when the stored text does not match formatter.
                ramadanDateStart = formatter.parseDateTime(ramadanString);

                if (ramadanDateStart != null) { // safe from nullpointer exception
                    DateTime ramadanEnd = ramadanDateStart.plusDays(30);
                    if (ramadanDateStart.isBeforeNow() && ramadanEnd.isAfterNow()) { // during Ramadan
                        prayers.setIshaMinutes(90.0);
                    } else {
                        prayers.setIshaMinutes(120.0);
                    }
                }
            }

        }
        // Runs after setCalcMethod, so these fixed values replace the method's own.
        if (calcMethodPos == prayers.UAECustom[0]) // UAE Custom method
        {
            prayers.setFajrAngle(17.1f);
            prayers.setIshaMinutes(90.0);
        } else if (calcMethodPos == prayers.Custom[0]) // Custom method
        {
            prayers.setFajrAngle(19.5f);
            prayers.setIshaMinutes(90.0);
        }
    }


    // returns the timezone offset in hours and sets the coordinates used for the calculation
    private static double calculateTimezoneOffset(TimeZone timezone, Location location ) {

        double currentTimezone;
        // Milliseconds; 3600000 ms is one hour. Example: a raw offset of 19800000 gives 5.5, and
        // DST savings of 3600000 add 1.
        double myOffset = timezone.getRawOffset();

        // DST is checked at the current instant, the same day the times are calculated for.
        boolean thisIsDaylightsavingtime = timezone.inDaylightTime(new java.util.Date());

        if (thisIsDaylightsavingtime == true) {
            double hoursDiff = timezone.getDSTSavings();
            currentTimezone = (myOffset / 3600000) + (hoursDiff / 3600000);


        } else {
            currentTimezone = (myOffset / 3600000);

        }

        try {
            // A null location throws here and falls back to stored coordinates. If those are
            // empty, the previous call's values remain, 0.0 on the first call. A malformed stored
            // number throws out of getPrayers.
            latitude = location.getLatitude();
            longitude = location.getLongitude();

        } catch (Exception ex) {
            // fall back to the coordinates stored in the profile

            if (!profile.getLocationLatitude().isEmpty() && !profile.getLocationLongitude().isEmpty()) {
                latitude = Double.parseDouble(profile.getLocationLatitude());
                longitude = Double.parseDouble(profile.getLocationLongitude());
            }

        }

        return currentTimezone;

    }

    public static void changeCalcMethodsAcordingToCountries(PrayTime praytime, int calcMethodPos) {

        praytime.setCalcMethod(praytime.listMethod.get(calcMethodPos));
    }


    // returns false if any of the times couldn't be parsed, e.g. when it is "-----"
    private static boolean checkIfTimesAreCalculated(ArrayList<String> prayerTimes) {
        // Any unparseable entry counts, not only "-----".
        for (String str : prayerTimes) {
            try {
                formatterHours.parseLocalTime(str);
            } catch (Exception ex) {
                return false;
            }

        }

        return true;
    }


    private static void setPrayerTimes(List<PrayerItem> prayerItems) {
        String[] prayerTimes = getPrayerTimes(prayerItems);
        //set prayer times in preferences, not prayerNotificationTimes!
        if (prayerTimes != null) {
            // Prayers whose time could not be calculated are stored as null entries.
            SalamApplication.getAppProfile().setPrayerTimes(prayerTimes);
        }
    }


    /**
     * @param prayerItems list of calculated prayers
     * @return prayer times without the entry at position 4, or null if the list is null
     */
    public static String[] getPrayerTimes(List<PrayerItem> prayerItems) {
        //can be if getPrayerTimes(null)
        if (prayerItems == null) {
            return null;
        } else {

            // Position 4 of the list as passed, after imsak is inserted. The list may have at most
            // PRAYER_NUM + 1 entries; fewer leaves trailing nulls.
            int sunsetPos = 4;
            int i = 0, j = 0;
            int end = prayerItems.size();
            String[] array = new String[Profile.PRAYER_NUM];
            for (; i < end; i++) {
                if (i == sunsetPos) { //skip sunset
                    continue;
                }
                array[j] = prayerItems.get(i).getPrayerTime();
                j++;
            }
            return array;
        }
    }


}
