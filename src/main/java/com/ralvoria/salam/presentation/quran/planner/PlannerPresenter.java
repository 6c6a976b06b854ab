package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

/**
 * start() runs from onViewCreated, and the plan callbacks run it again after each change to reload
 * state.
 */
public interface PlannerPresenter {
    void onPlanDetailsRequested();

    void start();

    void onDateSelected(int dateTimeInMillis, int requestCode);

    void onReset();

    void onPlanToggled(boolean active);

    void onPlanFinished();

    void onNextRequested();

    void refresh();

    void onPlanCreated(PlanDuration plannerType, final String translatorId);

    void onPlanEdited(PlanDuration plannerType, final String translatorId);

    void onDestroy();

    void onCancel();

    void onNewPlanRequested();
}
