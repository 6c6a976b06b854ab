package com.ralvoria.salam.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ralvoria.salam.R;

/**
 * Asks the user to rate the app on the Play Store once it has been installed for some days and
 * launched some times; "later" asks again after the remind interval, "no" never again.
 * Configure with with(...).set...().monitor() on each launch, then call
 * showRateDialogIfMeetsConditions.
 */
public final class AppRate {

    private static final String PREFS_NAME = "android_rate_pref_file";
    private static final String KEY_INSTALL_DATE = "android_rate_install_date";
    private static final String KEY_LAUNCH_TIMES = "android_rate_launch_times";
    private static final String KEY_REMIND_DATE = "android_rate_remind_interval";
    private static final String KEY_AGREE = "android_rate_is_agree_show_dialog";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static AppRate singleton;

    private final Context context;
    private int installDays = 10;
    private int launchTimes = 10;
    private int remindInterval = 1;
    private boolean showNeutralButton = true;
    private boolean debug;
    private OnClickButtonListener listener;

    private AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppRate with(Context context) {
        if (singleton == null) {
            singleton = new AppRate(context);
        }
        return singleton;
    }

    public AppRate setInstallDays(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public AppRate setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public AppRate setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
        return this;
    }

    public AppRate setShowNeutralButton(boolean showNeutralButton) {
        this.showNeutralButton = showNeutralButton;
        return this;
    }

    // With debug on the dialog shows on every launch.
    public AppRate setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppRate setOnClickButtonListener(OnClickButtonListener listener) {
        this.listener = listener;
        return this;
    }

    // Counts this launch; the first launch stores the install date.
    public void monitor() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        if (singleton == null || !(singleton.debug || singleton.shouldShowRateDialog())) {
            return false;
        }
        if (!activity.isFinishing()) {
            singleton.showRateDialog(activity);
        }
        return true;
    }

    private boolean shouldShowRateDialog() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        return prefs.getBoolean(KEY_AGREE, true)
                && prefs.getInt(KEY_LAUNCH_TIMES, 0) >= launchTimes
                && now - prefs.getLong(KEY_INSTALL_DATE, now) >= installDays * DAY_MS
                && now - prefs.getLong(KEY_REMIND_DATE, 0) >= remindInterval * DAY_MS;
    }

    private void showRateDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPlayStore(activity);
                        prefs().edit().putBoolean(KEY_AGREE, false).apply();
                        notifyListener(which);
                    }
                })
                .setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs().edit().putBoolean(KEY_AGREE, false).apply();
                        notifyListener(which);
                    }
                });
        if (showNeutralButton) {
            builder.setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    prefs().edit().putLong(KEY_REMIND_DATE, System.currentTimeMillis()).apply();
                    notifyListener(which);
                }
            });
        }
        builder.show();
    }

    private void openPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void notifyListener(int which) {
        if (listener != null) {
            listener.onClickButton(which);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
