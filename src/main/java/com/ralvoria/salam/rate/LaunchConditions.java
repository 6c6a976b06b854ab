package com.ralvoria.salam.rate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launch bookkeeping that AppRate and AppFeedback share: the install date and launch count
 * kept under a prefix of their own, and when their dialog may show again ("later" waits the
 * remind interval, an answer ends it).
 */
public final class LaunchConditions {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final String prefix;
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;

    public LaunchConditions(Context context, String prefix) {
        this.context = context.getApplicationContext();
        this.prefix = prefix;
    }

    // Counts this launch; the first launch stores the install date.
    public void monitor() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(prefix + "_install_date")) {
            editor.putLong(prefix + "_install_date", System.currentTimeMillis());
        }
        editor.putInt(prefix + "_launch_times", prefs.getInt(prefix + "_launch_times", 0) + 1);
        editor.apply();
    }

    public boolean met() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        return prefs.getBoolean(prefix + "_is_agree_show_dialog", true)
                && prefs.getInt(prefix + "_launch_times", 0) >= launchTimes
                && now - prefs.getLong(prefix + "_install_date", now) >= installDays * DAY_MS
                && now - prefs.getLong(prefix + "_remind_interval", 0) >= remindInterval * DAY_MS;
    }

    public void remindLater() {
        prefs().edit().putLong(prefix + "_remind_interval", System.currentTimeMillis()).apply();
    }

    public void neverAgain() {
        prefs().edit().putBoolean(prefix + "_is_agree_show_dialog", false).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(prefix + "_pref_file", Context.MODE_PRIVATE);
    }
}
