/*
 * Binds the fragment's layout views to its fields and wires six clickable rows to their handler
 * methods. The constructor looks up each view by id and assigns it to the fragment. For each row
 * it also keeps the view in a private field and attaches a click listener that calls back into the
 * fragment. unbind reverses this: it clears the fragment's fields, detaches the six listeners and
 * drops the target, so a binding can be unbound only once.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PrayerTimeCalculationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private PrayerTimeCalculationFragment target;

  /**
   * These six row fields exist so unbind can still reach the views whose listeners it must remove,
   * after the fragment's own fields have been nulled.
   */
  private View countrySelectView;

  private View prayerTimeConventionsView;

  private View asrCalculationView;

  private View latitudeAdjustmentView;

  private View daylightSavingTimeView;

  private View manualPrayerCorrectionView;

  /**
   * Must run on the main thread because it touches views. Every lookup is required: a layout
   * missing any id makes findRequiredView throw IllegalStateException, and a view of the wrong
   * class makes the cast throw. In both cases the quoted description names the field in the
   * message.
   */
  @UiThread
  public PrayerTimeCalculationFragment_ViewBinding(final PrayerTimeCalculationFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable row: fetched untyped, cast for the fragment field, saved for
    // unbind, then given its listener.
    View view;
    target.autoDetectSwitch = Utils.findRequiredViewAsType(source, R.id.autoDetectSwitch, "field 'autoDetectSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.countrySelectButton, "field 'countrySelectButton' and method 'countrySelectButtonClick'");
    target.countrySelectButton = Utils.castView(view, R.id.countrySelectButton, "field 'countrySelectButton'", RelativeLayout.class);
    countrySelectView = view;
    // The listener receives this binding and the fragment; a click ends in
    // countrySelectButtonClick.
    view.setOnClickListener(new CountrySelectClickListener(this, target));
    target.verifiedIcon = Utils.findRequiredViewAsType(source, R.id.verifiedIcon, "field 'verifiedIcon'", ImageView.class);
    target.autoPrayerCalculationMethodName = Utils.findRequiredViewAsType(source, R.id.autoPrayerCalculationMethodName, "field 'autoPrayerCalculationMethodName'", TextView.class);
    target.autoPrayerCalculationMethodSwitch = Utils.findRequiredViewAsType(source, R.id.autoPrayerCalculationMethodSwitch, "field 'autoPrayerCalculationMethodSwitch'", Switch.class);
    target.countryNameText = Utils.findRequiredViewAsType(source, R.id.countryNameText, "field 'countryNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prayerTimeConventionsButton, "field 'prayerTimeConventionsButton' and method 'prayerTimeConventionsButtonClick'");
    target.prayerTimeConventionsButton = Utils.castView(view, R.id.prayerTimeConventionsButton, "field 'prayerTimeConventionsButton'", RelativeLayout.class);
    prayerTimeConventionsView = view;
    view.setOnClickListener(new PrayerTimeConventionsClickListener(this, target));
    target.prayerTimeConventionsText = Utils.findRequiredViewAsType(source, R.id.prayerTimeConventionsText, "field 'prayerTimeConventionsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.asrCalculationButton, "field 'asrCalculationButton' and method 'setAsrCalculationButtonClick'");
    target.asrCalculationButton = Utils.castView(view, R.id.asrCalculationButton, "field 'asrCalculationButton'", RelativeLayout.class);
    asrCalculationView = view;
    view.setOnClickListener(new AsrCalculationClickListener(this, target));
    target.asrCalculationText = Utils.findRequiredViewAsType(source, R.id.asrCalculationText, "field 'asrCalculationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.latitudeAdjustmentButton, "field 'latitudeAdjustmentButton' and method 'latitudeAdjustmentButtonClick'");
    target.latitudeAdjustmentButton = Utils.castView(view, R.id.latitudeAdjustmentButton, "field 'latitudeAdjustmentButton'", RelativeLayout.class);
    latitudeAdjustmentView = view;
    view.setOnClickListener(new LatitudeAdjustmentClickListener(this, target));
    target.latitudeAdjustmentText = Utils.findRequiredViewAsType(source, R.id.latitudeAdjustmentText, "field 'latitudeAdjustmentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daylightSavingTimeButton, "field 'daylightSavingTimeButton' and method 'daylightSavingTimeButtonClick'");
    target.daylightSavingTimeButton = Utils.castView(view, R.id.daylightSavingTimeButton, "field 'daylightSavingTimeButton'", RelativeLayout.class);
    daylightSavingTimeView = view;
    view.setOnClickListener(new DaylightSavingTimeClickListener(this, target));
    target.daylightSavingTimeText = Utils.findRequiredViewAsType(source, R.id.daylightSavingTimeText, "field 'daylightSavingTimeText'", TextView.class);
    target.showSunriseTimeSwitch = Utils.findRequiredViewAsType(source, R.id.showSunriseTimeSwitch, "field 'showSunriseTimeSwitch'", Switch.class);
    target.showImsakTimeSwitch = Utils.findRequiredViewAsType(source, R.id.showImsakTimeSwitch, "field 'showImsakTimeSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.manualPrayerCorrectionButton, "field 'manualPrayerCorrectionButton' and method 'manualPrayerCorrectionButtonClick'");
    target.manualPrayerCorrectionButton = Utils.castView(view, R.id.manualPrayerCorrectionButton, "field 'manualPrayerCorrectionButton'", RelativeLayout.class);
    manualPrayerCorrectionView = view;
    view.setOnClickListener(new ManualPrayerCorrectionClickListener(this, target));
    // If any lookup above throws, the fragment fields assigned before it stay set.
    target.manualPrayerCorrectionText = Utils.findRequiredViewAsType(source, R.id.manualPrayerCorrectionText, "field 'manualPrayerCorrectionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset.
    PrayerTimeCalculationFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the fragment from holding on to views it no longer owns.
    target.autoDetectSwitch = null;
    target.countrySelectButton = null;
    target.verifiedIcon = null;
    target.autoPrayerCalculationMethodName = null;
    target.autoPrayerCalculationMethodSwitch = null;
    target.countryNameText = null;
    target.prayerTimeConventionsButton = null;
    target.prayerTimeConventionsText = null;
    target.asrCalculationButton = null;
    target.asrCalculationText = null;
    target.latitudeAdjustmentButton = null;
    target.latitudeAdjustmentText = null;
    target.daylightSavingTimeButton = null;
    target.daylightSavingTimeText = null;
    target.showSunriseTimeSwitch = null;
    target.showImsakTimeSwitch = null;
    target.manualPrayerCorrectionButton = null;
    target.manualPrayerCorrectionText = null;

    // Listeners are detached through the saved row views because the fragment's row fields were
    // just nulled. Skipping this would leave each row's listener holding the fragment.
    countrySelectView.setOnClickListener(null);
    countrySelectView = null;
    prayerTimeConventionsView.setOnClickListener(null);
    prayerTimeConventionsView = null;
    asrCalculationView.setOnClickListener(null);
    asrCalculationView = null;
    latitudeAdjustmentView.setOnClickListener(null);
    latitudeAdjustmentView = null;
    daylightSavingTimeView.setOnClickListener(null);
    daylightSavingTimeView = null;
    manualPrayerCorrectionView.setOnClickListener(null);
    manualPrayerCorrectionView = null;
  }
}
