/*
 * A dialog fragment that opens a 24-hour TimePickerDialog at the current time. It forwards the
 * picked time, or a cancel, to an optional CancelListener set with setListener.
 */
package com.ralvoria.salam.presentation.common.view.timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.ralvoria.salam.presentation.callback.CancelListener;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Optional; while it is null, results are dropped.
     */
    private CancelListener listener;

    public static TimePickerFragment newInstance() {
        TimePickerFragment fragment = new TimePickerFragment();
        return fragment;
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is canceled, not when a time is set.
        if (listener != null) listener.onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        Calendar date = Calendar.getInstance();
        // The current hour, 0–23, and minute in the device's default time zone.
        int hourOfDay = date.get(Calendar.HOUR_OF_DAY);
        int minutes = date.get(Calendar.MINUTE);
        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hourOfDay, minutes, true);

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay arrives as 0–23 and minute as 0–59.
        if (listener != null) listener.onTimeSelected(hourOfDay, minute);
    }
}
