/*
 * Resets the stored Profile to its start state, either entirely or only the hotel position. Both
 * methods use the app-wide profile when the context is null and Profile.getInstance otherwise, so
 * they can run without a Context.
 */
package com.ralvoria.salam.util;

import android.content.Context;

import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;

import java.util.HashMap;

public class PrefsUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private PrefsUtil() {
    }

    public static void clearAllData(Context ctx) {
        Profile profile;
        if (ctx == null) {
            profile = SalamApplication.getAppProfile();
        } else
            profile = Profile.getInstance(ctx);

        profile.setHotelPosition(null);
        profile.setTawafCounterHajj(0);
        profile.setTawafCounter(0, 73);
        profile.setTawafCounter(0, 56);
        profile.setTawafCounter(0, 19);
        profile.setStepPositionHajj(0);
        profile.setStepPosition(0);
        profile.setLastTab(0);
        profile.setCheckedItems("00000000000000");

        profile.setCityName("");
        profile.setName("");
        profile.setSurname("");
        profile.setEmail("");
        profile.setAvatar("");
        profile.setId("");
        profile.setFbId("");
        profile.setGcmToken("");
        profile.setPilgrimages("");

        // Language and database name go back to the English values.
        profile.setLanguage("en_US");
        profile.setDatabaseName("SalamEnglish.sqlite");
        profile.setDuaSectionsSelectionStateMap(new HashMap<String, Boolean>());
        profile.setIsDuaCountServiceCalled(false);
        profile.setUnreadDuaCount(0);
        profile.setPilgrimageID("");
        // A fresh array of PRAYER_NUM null entries replaces the stored prayer times, and new empty
        // maps are passed for the event alarms and ringtones.
        profile.setPrayerTimes(new String[Profile.PRAYER_NUM]);
        profile.setEventAlamrsMap(new HashMap<Integer, Integer>());
        profile.setEventRingtonesMap(new HashMap<Integer, Integer>());
        profile.setPrayersAllRingtone(0);
        // All six per-prayer settings and the shared ringtone setting go back to 0.
        profile.setFajr(0);
        profile.setSunrise(0);
        profile.setDhuhr(0);
        profile.setAsr(0);
        profile.setMaghrib(0);
        profile.setIsha(0);
        // Marks the profile as on its first run again.
        profile.setFirstRun(true);
    }

    /**
     * Resets only the hotel position and keeps everything else that clearAllData would wipe.
     */
    public static void clearSelective(Context ctx) {
        Profile profile;
        if (ctx == null) {
            profile = SalamApplication.getAppProfile();
        } else profile = Profile.getInstance(ctx);

        profile.setHotelPosition(null);
    }

}
