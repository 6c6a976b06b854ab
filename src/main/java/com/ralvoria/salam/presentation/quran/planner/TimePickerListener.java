package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.presentation.callback.CancelListener;

/**
 * The chosen hour and minute reach onTimeSelected unchanged, and cancel goes to onCancel.
 */
class TimePickerListener implements CancelListener {
    final PlannerFragment fragment;

    TimePickerListener(PlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        fragment.presenter.onTimeSelected(hour, minute);

    }

    @Override
    public void onCancel() {
        fragment.presenter.onCancel();
    }
}
