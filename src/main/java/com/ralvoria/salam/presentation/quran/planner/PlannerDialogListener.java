/*
 * Relays the options dialog opened by showPlannerOptions to the presenter: a selected duration and
 * title go to onPlanCreated and a confirmed stop to onStopConfirmed, exactly as
 * NewPlannerDialogListener does.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;

class PlannerDialogListener implements PlannerDialogFragment.PlanActionListener {
    final PlannerFragment fragment;

    PlannerDialogListener(PlannerFragment fragment) {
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
