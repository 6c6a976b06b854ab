/*
 * Operations the presenter asks of the screen, implemented by PlannerFragment. These cover
 * switching between the new-plan and active-plan pages, opening dialogs, the time picker and the
 * reader, analytics tracking, and scheduling or cancelling the daily reminder.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;

import java.util.List;

interface PlannerView {

    void cancelReminder();
    void openReader(int page);

    void showNewPlanView(List<PlanType> planTypes);

    void trackTodaysPlanClick();

    void showPlanView(PlannerData plannerData);

    void showTimePicker();

    void onPlanStopped(PlanDuration type, int planDay);

    void showPlannerOptions(PlannerDialogFragment.ViewMode mode);

    void trackPlanStart(PlanDuration type);

    void trackPlanSwitch(PlanDuration from, PlanDuration to, int planDay);

    void onPlanCompleted(PlanDuration type, int planDay);

    void openTodaysPlan();

    void showFinishPlanDialog(String message);


    void trackReminderSwitch(String time, boolean active);

    /**
     * Takes a local time of day; PlannerFragment moves it to the next day when it has already
     * passed.
     */
    void scheduleReminder(int hour, int minute);

    void showPlannerDialog(List<PlanType> planTypes);
}
