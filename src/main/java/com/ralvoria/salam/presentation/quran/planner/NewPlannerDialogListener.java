/*
 * Relays choices from the plan-choice dialog opened by showPlannerDialog to the fragment's
 * presenter, sending a picked duration and title to onPlanCreated and a confirmed stop to
 * onStopConfirmed.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;

class NewPlannerDialogListener implements PlannerDialogFragment.PlanActionListener {
    final PlannerFragment fragment;

    NewPlannerDialogListener(PlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlanSelected(PlanDuration plannerType, final String planTitle) {
        fragment.presenter.onPlanCreated(plannerType, planTitle);
    }

    @Override
    public void onStopConfirmed() {
        fragment.presenter.onStopConfirmed();
    }
}
