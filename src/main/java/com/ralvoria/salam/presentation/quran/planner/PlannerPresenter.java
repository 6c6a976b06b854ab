/*
 * Actions the planner view can ask of its presenter. The fragment calls start, refresh and
 * onDestroy itself, and the listener classes map user input onto the remaining methods.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

public interface PlannerPresenter {
    void onPlanDetailsRequested();

    void start();

    void onTimeSelected(int hour, int minute);

    void onStopPlanRequested();

    void onPlanToggled(boolean active);

    void onSwitchPlanRequested();

    void onNextRequested();

    void refresh();

    void onPlanCreated(PlanDuration plannerType, final String planTitle);

    void onPlanEdited(PlanDuration plannerType, final String planTitle);

    void onDestroy();

    void onCancel();

    void onStopConfirmed();
}
