package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.presentation.callback.StateListener;

/**
 * Forwards each PlanView action to one presenter call. The presenter is read from the fragment on
 * every event.
 */
class PlanListener implements StateListener {
    final PlannerFragment fragment;

    PlanListener(PlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishClicked() {
        fragment.presenter.onPlanFinished();
    }

    @Override
    public void onNextClicked() {
        fragment.presenter.onNextRequested();
    }

    @Override
    public void onResetClicked() {
        fragment.presenter.onReset();

    }

    @Override
    public void onDetailsClicked() {
        fragment.presenter.onPlanDetailsRequested();

    }

    @Override
    public void onToggled(boolean checked) {
        fragment.presenter.onPlanToggled(checked);
    }
}
