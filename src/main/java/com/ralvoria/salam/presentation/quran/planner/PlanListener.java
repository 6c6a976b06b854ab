/*
 * Maps each action of the active-plan view to one presenter call: switch, read now, stop, today's
 * plan, and the reminder toggle, whose checked state is passed on unchanged.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.presentation.callback.StateListener;

class PlanListener implements StateListener {
    final PlannerFragment fragment;

    PlanListener(PlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void switchPlan() {
        fragment.presenter.onSwitchPlanRequested();
    }

    @Override
    public void readNow() {
        fragment.presenter.onNextRequested();
    }

    @Override
    public void stopPlan() {
        fragment.presenter.onStopPlanRequested();

    }

    @Override
    public void todaysPlan() {
        fragment.presenter.onPlanDetailsRequested();

    }

    @Override
    public void setReminder(boolean checked) {
        fragment.presenter.onPlanToggled(checked);
    }
}
