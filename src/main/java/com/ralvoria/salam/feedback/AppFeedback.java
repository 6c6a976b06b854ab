/*
 * Decides when to ask for feedback, then asks. A single shared instance wraps LaunchConditions
 * stored under the android_feedback key; the setters write the thresholds straight into it, and
 * monitor records the launch. showRateDialogIfMeetsConditions checks debug or met() and shows a
 * three-button dialog. Each button updates the conditions before the optional listener hears which
 * button was pressed.
 */
package com.ralvoria.salam.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.FeedbackActivity;
import com.ralvoria.salam.rate.LaunchConditions;

/**
 * Asks the user for feedback once the app has been installed for some days and launched some
 * times; "later" asks again after the remind interval, sending or declining never again.
 * Configure with with(...).set...().monitor() on each launch, then call
 * showRateDialogIfMeetsConditions.
 */
public final class AppFeedback {

    /**
     * Created by the first with(...) call. Later calls ignore their context, so only the first
     * context is passed to LaunchConditions.
     */
    private static AppFeedback singleton;

    private final LaunchConditions conditions;
    private boolean debug;
    private OnClickButtonListener listener;

    private AppFeedback(Context context) {
        this.conditions = new LaunchConditions(context, "android_feedback");
    }

    public static AppFeedback with(Context context) {
        if (singleton == null) {
            singleton = new AppFeedback(context);
        }
        return singleton;
    }

    /**
     * Writes into the shared conditions, so the value persists across later with(...) calls until
     * it is set again.
     */
    public AppFeedback setInstallDays(int installDays) {
        conditions.installDays = installDays;
        return this;
    }

    public AppFeedback setLaunchTimes(int launchTimes) {
        conditions.launchTimes = launchTimes;
        return this;
    }

    public AppFeedback setRemindInterval(int remindInterval) {
        conditions.remindInterval = remindInterval;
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
        conditions.monitor();
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        // Returns false when with(...) was never called. Debug skips met() entirely, so the dialog
        // appears whatever the counts are.
        if (singleton == null || !(singleton.debug || singleton.conditions.met())) {
            return false;
        }
        // A finishing activity gets no dialog, yet the method still returns true because the
        // conditions were met.
        if (!activity.isFinishing()) {
            singleton.showDialog(activity);
        }
        return true;
    }

    private void showDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.feedback_dialog_title)
                .setMessage(R.string.feedback_dialog_message)
                .setPositiveButton(R.string.feedback_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the feedback screen first, then stops all future prompts.
                        activity.startActivity(new Intent(activity, FeedbackActivity.class));
                        conditions.neverAgain();
                        notifyListener(which);
                    }
                })
                .setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only this neutral button postpones the prompt, so it can come back after
                        // the remind interval.
                        conditions.remindLater();
                        notifyListener(which);
                    }
                })
                .setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        conditions.neverAgain();
                        notifyListener(which);
                    }
                })
                .show();
    }

    /**
     * which is the DialogInterface button constant, positive, neutral or negative. The listener
     * hears it only after the conditions have been updated.
     */
    private void notifyListener(int which) {
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
