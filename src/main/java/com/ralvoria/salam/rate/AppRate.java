/*
 * One shared instance holds the dialog options, and a LaunchConditions object keeps launch counts
 * and answers in its own preferences file. The static check reads that instance, so with must run
 * first. Each button writes its outcome to the conditions before telling the listener.
 */
package com.ralvoria.salam.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralvoria.salam.R;

/**
 * Asks the user to rate the app on the Play Store once it has been installed for some days and
 * launched some times; "later" asks again after the remind interval, "no" never again.
 * Configure with with(...).set...().monitor() on each launch, then call
 * showRateDialogIfMeetsConditions.
 */
public final class AppRate {

    /**
     * Setters on any later with call change this same instance, so options last for the whole
     * process.
     */
    private static AppRate singleton;

    private final LaunchConditions conditions;
    private boolean showNeutralButton = true;
    private boolean debug;
    private OnClickButtonListener listener;

    private AppRate(Context context) {
        // The prefix keeps these keys apart from those of the other LaunchConditions user.
        this.conditions = new LaunchConditions(context, "android_rate");
    }

    public static AppRate with(Context context) {
        if (singleton == null) {
            // Only the first context is used. LaunchConditions keeps its application context, so
            // passing an activity here does not hold that activity.
            singleton = new AppRate(context);
        }
        return singleton;
    }

    public AppRate setInstallDays(int installDays) {
        conditions.installDays = installDays;
        return this;
    }

    public AppRate setLaunchTimes(int launchTimes) {
        conditions.launchTimes = launchTimes;
        return this;
    }

    public AppRate setRemindInterval(int remindInterval) {
        conditions.remindInterval = remindInterval;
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
        conditions.monitor();
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        // This returns false if with was never called. With the defaults of 10 days, 10 launches
        // and a 1-day remind interval, the ninth launch gives false.
        if (singleton == null || !(singleton.debug || singleton.conditions.met())) {
            return false;
        }
        // True means the conditions held, not that a dialog appeared; a finishing activity gets
        // true and no dialog.
        if (!activity.isFinishing()) {
            singleton.showRateDialog(activity);
        }
        return true;
    }

    private void showRateDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPlayStore(activity);
                        // Rating ends further prompts as soon as the store is opened, whether or
                        // not a rating is left.
                        conditions.neverAgain();
                        notifyListener(which);
                    }
                })
                .setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No and rate write the same flag, so both stop the dialog for good.
                        conditions.neverAgain();
                        notifyListener(which);
                    }
                });
        // Dismissing by back or a tap outside writes nothing, so the dialog can show again on the
        // next check.
        if (showNeutralButton) {
            builder.setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This stores the current time, and met then waits remindInterval days from
                    // it, one day with the default.
                    conditions.remindLater();
                    // The listener gets the AlertDialog button constant that was tapped.
                    notifyListener(which);
                }
            });
        }
        builder.show();
    }

    private void openPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens the store app. If nothing handles it, the web address opens
            // in a browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void notifyListener(int which) {
        // A listener is optional, and without one button taps are only recorded in the conditions.
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
