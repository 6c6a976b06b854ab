package com.ralvoria.salam.presentation.callback;

/**
 * onTimeSelected reports the picked hour and minute; onCancel carries nothing.
 */
public interface CancelListener {
    void onCancel();
    void onTimeSelected(int hourOfDay, int minute);
}
