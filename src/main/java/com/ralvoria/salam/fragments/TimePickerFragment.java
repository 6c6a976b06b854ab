/*
 * Shows a 24-hour time picker that opens at the current time and reports the result to the
 * settings activity that hosts it. A chosen time is passed to setTime. A cancelled dialog unchecks
 * the reminder switch.
 */
package com.ralvoria.salam.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import com.ralvoria.salam.activities.PlanerSettingsActivity;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hour, minute, true);
    }

    /**
     * Casts the host activity, so this dialog must only be shown from PlanerSettingsActivity, or
     * the cast throws.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ((PlanerSettingsActivity) getActivity()).setTime(hourOfDay, minute);
    }

    /**
     * Cancelling means no time was chosen, so the reminder switch is turned back off.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ((PlanerSettingsActivity) getActivity()).unCheckSwitchReminder(true);
    }
}
