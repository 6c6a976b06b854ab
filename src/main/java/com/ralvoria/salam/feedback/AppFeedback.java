package com.ralvoria.salam.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.FeedbackActivity;

/**
 * Asks the user for feedback once the app has been installed for some days and launched some
 * times; "later" asks again after the remind interval, sending or declining never again.
 * Configure with with(...).set...().monitor() on each launch, then call
 * showRateDialogIfMeetsConditions.
 */
public final class AppFeedback {

    private static final String PREFS_NAME = "android_feedback_pref_file";
    private static final String KEY_INSTALL_DATE = "android_feedback_install_date";
    private static final String KEY_LAUNCH_TIMES = "android_feedback_launch_times";
    private static final String KEY_REMIND_DATE = "android_feedback_remind_interval";
    private static final String KEY_AGREE = "android_feedback_is_agree_show_dialog";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static AppFeedback singleton;

    private final Context context;
    private int installDays = 10;
    private int launchTimes = 10;
    private int remindInterval = 1;
    private boolean debug;
    private OnClickButtonListener listener;

    private AppFeedback(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppFeedback with(Context context) {
        if (singleton == null) {
            singleton = new AppFeedback(context);
        }
        return singleton;
    }

    public AppFeedback setInstallDays(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public AppFeedback setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public AppFeedback setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
        return this;
    }

    // With debug on the dialog shows on every launch.
    public AppFeedback setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppFeedback setOnClickButtonListener(OnClickButtonListener listener) {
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
        if (singleton == null || !(singleton.debug || singleton.shouldShowDialog())) {
            return false;
        }
        if (!activity.isFinishing()) {
            singleton.showDialog(activity);
        }
        return true;
    }

    private boolean shouldShowDialog() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        return prefs.getBoolean(KEY_AGREE, true)
                && prefs.getInt(KEY_LAUNCH_TIMES, 0) >= launchTimes
                && now - prefs.getLong(KEY_INSTALL_DATE, now) >= installDays * DAY_MS
                && now - prefs.getLong(KEY_REMIND_DATE, 0) >= remindInterval * DAY_MS;
    }

    private void showDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.feedback_dialog_title)
                .setMessage(R.string.feedback_dialog_message)
                .setPositiveButton(R.string.feedback_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, FeedbackActivity.class));
                        prefs().edit().putBoolean(KEY_AGREE, false).apply();
                        notifyListener(which);
                    }
                })
                .setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs().edit().putLong(KEY_REMIND_DATE, System.currentTimeMillis()).apply();
                        notifyListener(which);
                    }
                })
                .setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs().edit().putBoolean(KEY_AGREE, false).apply();
                        notifyListener(which);
                    }
                })
                .show();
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
