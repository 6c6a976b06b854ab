package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.presentation.callback.CancelListener;

/**
 * The chosen time and request code reach onTimeSelected unchanged, and cancel goes to onCancel.
 */
class TimePickerListener implements CancelListener {
    final PlannerFragment fragment;

    TimePickerListener(PlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(int timeInMillis, int requestCode) {
        fragment.presenter.onTimeSelected(timeInMillis, requestCode);

    }

    @Override
    public void onCancel() {
        fragment.presenter.onCancel();
    }
}
