/*
 * Bridges the new-plan page's NewPlanCallback to the fragment's presenter: starting a plan sends
 * the duration and title to onPlanEdited, and stopping goes to onStopPlanRequested.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.presentation.callback.NewPlanCallback;

class NewPlanListener implements NewPlanCallback {

    final PlannerFragment fragment;

    NewPlanListener(PlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startPlan(PlanDuration plannerType, final String planTitle) {
        fragment.presenter.onPlanEdited(plannerType, planTitle);
    }

    @Override
    public void stopPlan() {
        fragment.presenter.onStopPlanRequested();

    }
}
