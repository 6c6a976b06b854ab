/*
 * Dialog for choosing a manual correction of -60 to +60 minutes for one prayer, with a live
 * preview of the corrected time. newInstance puts a PrayerMinuteToAdd and a time string into the
 * arguments. After ButterKnife binds the views, onCreateView reads those arguments back, builds
 * 121 labels and puts the picker on the stored correction. Each scroll updates the preview. The
 * yes button passes the chosen minute to the listener given through setListener and then
 * dismisses; the no button only dismisses.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.Locale;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

public class MinutePickerDialog extends DialogFragment implements NumberPicker.OnValueChangeListener {
  /**
   * Sets the range to -60..+60, which gives 2 * 60 + 1 = 121 picker positions, with 0 at index 60.
   */
  private final int maxMinutes = 60;
  ColorChangableNumberPicker numberPicker;
  TextView minuteTitle;
  TextView minutePrayer;
  private PrayerMinuteToAdd prayerMinute;
  /**
   * Time parsed from the argument string; the preview adds to it only the change relative to the
   * stored correction.
   */
  LocalTime prayerTime;
  DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
  private String[] minuteLabels;
  private OnMinuteSelectedListener listener;

  /**
   * The time is later split on ':', so it must contain integer hours and minutes, for example
   * "4:7".
   */
  public static MinutePickerDialog newInstance(PrayerMinuteToAdd prayerMinute, String time) {
    MinutePickerDialog minutePickerDialog = new MinutePickerDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("prayerminute", Parcels.wrap(prayerMinute));
    bundle.putSerializable("prayerTIME",time);
    minutePickerDialog.setArguments(bundle);
    return minutePickerDialog;

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setCancelable(true);

    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationZoom;

  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    // A plain Dialog with the borderless style; onCreateView supplies its content.
    return new Dialog(getActivity(), R.style.DialogNoBorder);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View dialog = inflater.inflate(R.layout.minute_picker_layout, container, false);
    ButterKnife.bind(this, dialog);
    prayerMinute = Parcels.unwrap(getArguments().getParcelable("prayerminute"));
    minuteTitle.setText(prayerMinute.getPrayerName() + ":");
    String pTime = getArguments().getString("prayerTIME");
    String formatedTime=formatTime(pTime);
    // The time is zero-padded before parsing: "4:7" becomes "04:07", which the HH:mm formatter
    // then reads.
    prayerTime = timeFormatter.parseLocalTime(formatedTime);
    minutePrayer.setText(prayerTime.toString(timeFormatter));
    // Index 0 shows +60 and index 120 shows -60, so a higher index means a smaller correction.
    minuteLabels = new String[2 * maxMinutes + 1];
    numberPicker.setMaxValue(minuteLabels.length - 1);
    numberPicker.setMinValue(0);
    // The index comes from toPickerIndex; a stored +15 lands on index 45 and a stored -15 on index
    // 75.
    numberPicker.setValue(toPickerIndex(prayerMinute.getMinuteToAdd()));
    // Negative labels fill indexes 61..120, with -1 at 61 through -60 at 120.
    for (int i = maxMinutes; i > 0; i--) {
      minuteLabels[i + maxMinutes] = AppUtils.toLocalDigits("-" + i + getString(R.string.min));

    }
    // Zero sits at index 60 and +i at 60 - i, so +1 is at 59 and +60 is at 0.
    for (int i = 0; i <= maxMinutes; i++) {
      if (i == 0) {
        minuteLabels[maxMinutes - i] = AppUtils.toLocalDigits(i + getString(R.string.min));
      } else {
        minuteLabels[maxMinutes - i] = AppUtils.toLocalDigits("+" + i + getString(R.string.min));
      }

    }
    numberPicker.setDisplayedValues(minuteLabels);
    // Without this the wheel would wrap from +60 straight round to -60.
    numberPicker.setWrapSelectorWheel(false);
    numberPicker.setOnValueChangedListener(this);
    minuteTitle.requestFocus();
    return dialog;
  }

  private String formatTime(String time){
    String[] values=time.split(":");
    // Locale.US keeps the padded digits in ASCII so the HH:mm pattern can parse them; input with
    // fewer than two parts, or with parts that are not numbers, throws.
    return String.format(Locale.US, "%02d:%02d", Integer.parseInt(values[0]), Integer.parseInt(values[1]));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sizes the window to 270 by 300 dp, converted to pixels, every time the dialog resumes.
    getDialog().getWindow().setLayout((int) AppUtils.dpToPx(270, getActivity()), (int) AppUtils.dpToPx(300, getActivity()));
  }

  // Positive minutes sit above the center entry, negative ones below it.
  private int toPickerIndex(int minutes) {
    // Both nonzero branches compute maxMinutes - minutes, so -15 gives 60 + 15 = 75 and +15 gives
    // 45; values beyond ±60 would land outside 0..120.
    if (minutes > 0) {
      return maxMinutes - minutes;

    } else if (minutes < 0) {
      return maxMinutes - minutes;
    }
    return maxMinutes;
  }

  public void set() {
    // The minute is read back from the label by removing the plus sign and the unit text, so "+15"
    // gives 15 and "-15" gives -15. setListener must have been called before the yes button is
    // clicked.
    Integer value=Integer.parseInt(minuteLabels[numberPicker.getValue()].replace("+", "").replace(getString(R.string.min), "").trim());
    listener.onMinuteSelected(value);

    dismiss();
  }

  public void setListener(OnMinuteSelectedListener onMinuteSelectedListener) {

    this.listener = onMinuteSelectedListener;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    // Adds only the difference from the stored correction: with a stored +5, a chosen +10 and a
    // time of 04:07, the preview shows 04:12.
    Integer value= Integer.parseInt(minuteLabels[numberPicker.getValue()].replace("+", "").replace(getString(R.string.min), "").trim())-prayerMinute.getMinuteToAdd();
    minutePrayer.setText(prayerTime.plusMinutes(value).toString(timeFormatter));

  }


  /**
   * Called through CancelClickListener; it dismisses the dialog without notifying the listener.
   */
  public void cancel() {

    dismiss();

  }

  public interface OnMinuteSelectedListener {
    void onMinuteSelected(int minute);
  }
}
