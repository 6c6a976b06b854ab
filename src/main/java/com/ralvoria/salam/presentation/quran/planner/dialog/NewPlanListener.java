/*
 * Receives choices from the NewPlanView inside PlannerDialogFragment and moves the dialog to a
 * confirmation screen. Picking a plan stores its duration and title on the fragment and shows the
 * switch prompt. Stopping shows the stop prompt.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.presentation.callback.NewPlanCallback;

/**
 * Internal listener for the plan selection events of
 * {@link com.ralvoria.salam.presentation.quran.planner.newplan.NewPlanView}.
 */
class NewPlanListener implements NewPlanCallback {
    final PlannerDialogFragment fragment;

    NewPlanListener(PlannerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startPlan(PlanDuration plan, String planTitle) {
        // These are stored before showView runs, so the SWITCH_PLAN yes button can pass them on to
        // the listener.
        fragment.selectedPlanTitle = planTitle;
        fragment.selectedPlan = plan;
        fragment.showView(PlannerDialogFragment.ViewMode.SWITCH_PLAN);

    }

    @Override
    public void stopPlan() {
        fragment.showView(PlannerDialogFragment.ViewMode.STOP_PLAN);
    }
}
