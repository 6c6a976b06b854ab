/*
 * Dialog for choosing a minute offset between +60 and -60 for one prayer, with a preview of the
 * resulting time. getInstance packs the prayer data and its "HH:mm" time into arguments.
 * onCreateView unpacks them, builds the 121 picker labels and selects the current offset. Each
 * wheel change updates the preview; the yes button parses the chosen label back into an int and
 * hands it to the registered listener.
 */
package com.ralvoria.salam.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PrayerMinuteToAdd;
import com.ralvoria.salam.util.Utils;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MinutePickerDialog extends DialogFragment implements NumberPicker.OnValueChangeListener {

    public static final String PRAYER_MINUTE = "prayerminute";
    public static final String PRAYER_TIME = "prayerTIME";
    @Bind(R.id.numberPicker)
    ColorChangableNumberPicker numberPicker;

    @Bind(R.id.minuteTitle)
    TextView minuteTitle;

    @Bind(R.id.minutePrayer)
    TextView minutePrayer;

    /**
     * Largest offset in either direction; the picker has 2 * 60 + 1 = 121 entries.
     */
    private final int maxValue = 60;
    private String[] nums;

    private PrayerMinuteToAdd prayerMinuteToAdd;
    private OnDialogResultListener onDialogResultListener;
    LocalTime localTime;
    DateTimeFormatter formatterHours = DateTimeFormat.forPattern("HH:mm");

    /**
     * prayerTime must be in HH:mm form, because onCreateView parses it with formatterHours.
     */
    public static MinutePickerDialog getInstance(PrayerMinuteToAdd prayerMinuteToAdd, String prayerTime) {
        MinutePickerDialog dialog = new MinutePickerDialog();
        Bundle args = new Bundle();
        args.putSerializable(PRAYER_MINUTE, prayerMinuteToAdd);
        args.putSerializable(PRAYER_TIME, prayerTime);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setCancelable(true);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationZoom;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.minute_picker_layout, container, false);

        ButterKnife.bind(this, v);

        prayerMinuteToAdd = (PrayerMinuteToAdd) getArguments().getSerializable(PRAYER_MINUTE);

        minuteTitle.setText(prayerMinuteToAdd.getPrayerName() + ":");

        localTime = formatterHours.parseLocalTime(getArguments().getString(PRAYER_TIME));
        minutePrayer.setText(localTime.toString(formatterHours));

        // Labels run from "+60 minutes" at index 0, through "0 minutes" at index 60, to "-60
        // minutes" at index 120.
        nums = new String[maxValue * 2 + 1];
        numberPicker.setMaxValue(nums.length - 1);
        numberPicker.setMinValue(0);
        // The value is set before the labels are filled in; at this point only the index range has
        // to fit.
        numberPicker.setValue(convertFromIntValueToPickerIndex(prayerMinuteToAdd.getMinuteToAdd()));

        for (int i = maxValue; i > 0; i--) {
            nums[i + maxValue] = "-" + Integer.toString(i) + " minutes";
        }

        for (int i = 0; i <= maxValue; i++) {
            if (i == 0)
                nums[maxValue - i] = Integer.toString(i) + " minutes";
            else
                nums[maxValue - i] = "+" + Integer.toString(i) + " minutes";
        }

        numberPicker.setDisplayedValues(nums);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(this);

        minuteTitle.requestFocus();
        return v;
    }

    /**
     * Maps an offset to its picker index as maxValue - offset for every sign: +5 gives 55 ("+5
     * minutes"), -5 gives 65 ("-5 minutes"), and 0 gives 60.
     */
    private int convertFromIntValueToPickerIndex(int minuteToAdd) {

        if (minuteToAdd > 0) {
            return maxValue - minuteToAdd;
        } else if (minuteToAdd < 0) {
            return maxValue - minuteToAdd;
        } else {
            return maxValue;
        }
    }

    @OnClick(R.id.noBtn)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.yesBtn)
    public void set() {
        // Reads the number back out of the label, so "+5 minutes" becomes 5 and "-5 minutes"
        // becomes -5. setOnDialogResultListener must have been called before this button is
        // tapped.
        Integer newValue = Integer.parseInt(nums[numberPicker.getValue()]
                .replace("+", "")
                .replace("minutes", "")
                .trim());
        onDialogResultListener.onPositiveResult(newValue);
        dismiss();
    }

    public void setOnDialogResultListener(OnDialogResultListener onDialogResultListener) {
        this.onDialogResultListener = onDialogResultListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DialogNoBorder);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Sets the window to 270 by 300 dp each time the dialog resumes.
        window.setLayout((int) Utils.convertDpToPixel(270, getActivity()), (int) Utils.convertDpToPixel(300, getActivity()));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Previews the time shifted by the difference between the chosen offset and the offset
        // passed in. With 10 passed in and 15 chosen, the shown time is 5 minutes later than the
        // given time.
        Integer newValue = Integer.parseInt(nums[numberPicker.getValue()]
                .replace("+", "")
                .replace("minutes", "")
                .trim()) - prayerMinuteToAdd.getMinuteToAdd();
        minutePrayer.setText(localTime.plusMinutes(newValue).toString(formatterHours));
    }

    public interface OnDialogResultListener {
        void onPositiveResult(int value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
