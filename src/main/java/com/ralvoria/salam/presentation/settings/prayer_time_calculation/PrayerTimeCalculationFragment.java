/*
 * Renders the prayer time calculation settings screen and forwards its clicks and switch changes
 * to the injected presenter, which calls back into the view methods here to fill rows and
 * navigate. onAttach starts a location request and requires the host to be a SettingsListener.
 * onViewCreated loads the rows through presenter.onResume, and onDetach drops the listener and
 * stops location work through presenter.onPause. Sub-screens replace the content frame and join
 * the back stack; when one is popped, the view is built again, the rows reload and onResume
 * restores the toolbar title.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.IntentNavigator;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.AsrCalculationFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment;

import javax.inject.Inject;

public class PrayerTimeCalculationFragment extends BaseFragment implements PrayerTimeCalculationView {

    /**
     * The host activity is cast into this field in onAttach and set to null in onDetach; the
     * navigation methods use it without a check, so they must run only while attached.
     */
    private MainSettingsFragment.SettingsListener listener;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before then,
     * so the view methods need the view to exist.
     */
    TextView asrCalculationText;
    Switch autoPrayerCalculationMethodSwitch;
    Switch showSunriseTimeSwitch;
    Switch showImsakTimeSwitch;
    Switch autoDetectSwitch;
    RelativeLayout asrCalculationButton;
    RelativeLayout daylightSavingTimeButton;
    RelativeLayout latitudeAdjustmentButton;
    RelativeLayout prayerTimeConventionsButton;
    RelativeLayout manualPrayerCorrectionButton;
    TextView countryNameText;
    TextView daylightSavingTimeText;
    TextView latitudeAdjustmentText;
    TextView manualPrayerCorrectionText;
    TextView prayerTimeConventionsText;
    RelativeLayout countrySelectButton;
    TextView autoPrayerCalculationMethodName;
    ImageView verifiedIcon;
    /**
     * Request code sent with requestPermissions and matched in onRequestPermissionsResult; results
     * that carry other codes are ignored there.
     */
    private int locationPermissionRequestCode = 200;
    /**
     * Only fine location is requested, so grantResults[0] holds its result.
     */
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The presenter must be set before onAttach, which calls it straight away.
     */
    @Inject PrayerTimeCalculationPresenterContract presenter;

    /**
     * Row click handlers like this one only forward to the presenter, which answers with a view
     * call such as showAsrCalculation.
     */
    void setAsrCalculationButtonClick() {
        this.presenter.onAsrCalculationSelect();
    }

    @Override
    public void showAsrCalculation() {
        // Replaces the content frame with a fragment tagged by its class name and adds a back
        // stack entry, so Back returns here; the toolbar title then switches to the sub-screen's
        // title.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, AsrCalculationFragment.Companion.newInstance(), AsrCalculationFragment.class.getName()).addToBackStack(AsrCalculationFragment.class.getName()).commit();
        this.listener.setToolbarTitle(getString(R.string.asr_calculation_juristic_method));
    }

    @Override
    public void hideManualOptions() {
        // 8 is View.GONE, so the hidden manual rows take no space, and 0 is View.VISIBLE. The
        // verified icon is left to updateCountryAndMethod.
        this.prayerTimeConventionsButton.setVisibility(8);
        this.latitudeAdjustmentButton.setVisibility(8);
        this.daylightSavingTimeButton.setVisibility(8);
        this.asrCalculationButton.setVisibility(8);
        this.manualPrayerCorrectionButton.setVisibility(8);
        this.autoPrayerCalculationMethodName.setVisibility(0);
    }

    public static PrayerTimeCalculationFragment newInstance() {
        return new PrayerTimeCalculationFragment();
    }

    @Override
    public void updateCountryAndMethod(String countryName, int methodIndex, Boolean autoCalculation) {
        // The verified flag is unboxed and alone decides whether the icon shows.
        if (autoCalculation) {
            this.verifiedIcon.setVisibility(View.VISIBLE);
        } else {
            this.verifiedIcon.setVisibility(8);
        }
        // An empty name falls back to the calculation_methods entry at methodIndex; for example,
        // methodIndex 3 shows the fourth entry, so the index must lie inside that array.
        if (countryName.length() == 0) {
            countryName = getResources().getStringArray(R.array.calculation_methods)[methodIndex];
        }
        this.autoPrayerCalculationMethodName.setText(countryName);
    }

    @Override
    public void showLatitudeAdjustment() {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, LatitudeAdjustmentFragment.newInstance(), LatitudeAdjustmentFragment.class.getName()).addToBackStack(LatitudeAdjustmentFragment.class.getName()).commit();
        this.listener.setToolbarTitle(getString(R.string.high_latitude_method_settings_title));
    }

    @Override
    public void setLatitudeText(int position) {
        // position is an enum ordinal from the presenter, so the high_latitude_methods entries
        // must follow the enum's order.
        this.latitudeAdjustmentText.setText(getResources().getStringArray(R.array.high_latitude_methods)[position]);
    }

    @Override
    public void showLocationError() {
        // Two-button dialog: Settings opens the system location source settings, and the negative
        // button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.gps_settings_title));
        builder.setMessage(getString(R.string.gps_settings_message));
        builder.setPositiveButton(R.string.settings, (dialog, which) -> {
            Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            getActivity().startActivity(settingsIntent);
        });
        builder.setNegativeButton(R.string.feedback_dialog_cancel, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void setSwitchStates(boolean methodSwitchState, boolean showSunriseTimeState, boolean showImsakTimeState) {
        // The listeners are attached before setChecked, and a switch fires its listener only when
        // its state changes. So a stored value that differs from the switch calls the presenter
        // again. For example, a stored automatic method of true on a switch that starts unchecked
        // runs setAutoPrayerMethod(true), which observes location and hides the manual rows.
        this.autoPrayerCalculationMethodSwitch.setOnCheckedChangeListener((compoundButton, bChecked) -> this.presenter.setAutoPrayerMethod(bChecked));
        this.showSunriseTimeSwitch.setOnCheckedChangeListener((compoundButton, bChecked) -> this.presenter.setShowSunriseTime(bChecked));
        this.showImsakTimeSwitch.setOnCheckedChangeListener((compoundButton, bChecked) -> this.presenter.setShowImsakTime(bChecked));
        // The auto-detect switch gets its state earlier, from setAutoDetectSwitch in
        // presenter.onResume, so on a freshly created view that first setChecked runs before this
        // listener exists.
        this.autoDetectSwitch.setOnCheckedChangeListener((compoundButton, bChecked) -> this.presenter.setAutoDetectLocation(bChecked));
        this.autoPrayerCalculationMethodSwitch.setChecked(methodSwitchState);
        this.showSunriseTimeSwitch.setChecked(showSunriseTimeState);
        this.showImsakTimeSwitch.setChecked(showImsakTimeState);
    }

    @Override
    public void setAsrText(int text) {
        this.asrCalculationText.setText(text);
    }

    @Override
    public void showManualOptions() {
        // This reverses hideManualOptions, and it also hides the verified icon because the
        // automatic method name is hidden.
        this.prayerTimeConventionsButton.setVisibility(0);
        this.latitudeAdjustmentButton.setVisibility(0);
        this.daylightSavingTimeButton.setVisibility(0);
        this.asrCalculationButton.setVisibility(0);
        this.manualPrayerCorrectionButton.setVisibility(0);
        this.autoPrayerCalculationMethodName.setVisibility(8);
        this.verifiedIcon.setVisibility(8);
    }

    void countrySelectButtonClick() {
        this.presenter.onCountrySelect();
    }

    void latitudeAdjustmentButtonClick() {
        this.presenter.onLatitudeAdjustmentSelect();
    }

    void manualPrayerCorrectionButtonClick() {
        this.presenter.onManualCorrectionSelect();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starts the location request, which presenter.onPause in onDetach ends.
        this.presenter.onAttach();
        // The host activity must implement SettingsListener, otherwise attaching throws.
        if (context instanceof MainSettingsFragment.SettingsListener) {
            this.listener = (MainSettingsFragment.SettingsListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void setManualCorrectionText(String correctionText) {
        this.manualPrayerCorrectionText.setText(correctionText);
    }

    @Override
    public void logImsak(boolean switchState) {
        this.analytics.logAutoDetect(switchState);
    }

    @Override
    public void onSyncUpdateRequired() {
    }

    @Override
    public void setConventionText(int position) {
        // position is the calculation method's ordinal and indexes calculation_methods, the same
        // array that updateCountryAndMethod falls back to.
        this.prayerTimeConventionsText.setText(getResources().getStringArray(R.array.calculation_methods)[position]);
    }

    @Override
    public void logSunrise(boolean switchState) {
        this.analytics.logSunrise(switchState);
    }

    @Override
    public void setAutoDetectSwitch(boolean switchState) {
        this.autoDetectSwitch.setChecked(switchState);
        // Only ever shows the country row. Hiding it is done by hideCountryButton.
        if (!switchState) {
            this.countrySelectButton.setVisibility(0);
        }
    }

    @Override
    public void requestPermission() {
        // Fragment-level request; the answer arrives in onRequestPermissionsResult with
        // locationPermissionRequestCode.
        requestPermissions(this.locationPermissions, this.locationPermissionRequestCode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Loading the rows here rather than in onResume runs once per created view, which includes
        // each return from a sub-screen on the back stack.
        this.presenter.onResume();
    }

    @Override
    public void setCountryText(String countryText) {
        this.countryNameText.setText(countryText);
    }

    @Override
    public void showConventions() {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, PrayerTimeConventionsFragment.newInstance(), PrayerTimeConventionsFragment.class.getName()).addToBackStack(PrayerTimeConventionsFragment.class.getName()).commit();
        this.listener.setToolbarTitle(getString(R.string.prayer_conventions_title));
    }

    @Override
    public void setDaylightSavingText(int position) {
        // position is the daylight saving adjustment mode's ordinal and indexes
        // daylightSavingFrg_listItems.
        this.daylightSavingTimeText.setText(getResources().getStringArray(R.array.daylightSavingFrg_listItems)[position]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_time_calculation, container, false);
        // Binding must happen before onViewCreated, because that call makes the presenter write
        // into these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    void daylightSavingTimeButtonClick() {
        this.presenter.onDaylightSavingSelect();
    }

    void prayerTimeConventionsButtonClick() {
        this.presenter.onConventionsSelect();
    }

    @Override
    public void hideCountryButton() {
        // GONE frees the row's space; showCountryButton and setAutoDetectSwitch(false) bring the
        // row back.
        this.countrySelectButton.setVisibility(8);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener lets onResume skip the title. presenter.onPause then unsubscribes
        // from location and disposes the pending prayer fetch.
        this.listener = null;
        this.presenter.onPause();
    }

    @Override
    public void showManualPrayerCorrection() {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, ManualPrayerCorrectionFragment.newInstance(), ManualPrayerCorrectionFragment.class.getName()).addToBackStack(ManualPrayerCorrectionFragment.class.getName()).commit();
        this.listener.setToolbarTitle(getString(R.string.settings_prayers_manual_adjustment));
    }

    @Override
    public void openManualLocation() {
        new IntentNavigator().openManualLocation(getContext(), false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Auto-detect is turned on only when this screen's request code arrives with a non-empty
        // result whose first entry is granted. A denial, or a cancelled request, which gives an
        // empty array, does nothing.
        if ((requestCode == this.locationPermissionRequestCode) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            this.presenter.setAutoDetectLocation(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is null while detached, so the title is set only when a host is present.
        if (this.listener != null) {
            this.listener.setToolbarTitle(getString(R.string.prayer_calculation));
        }
    }

    @Override
    public void showCountryButton() {
        this.countrySelectButton.setVisibility(0);
    }

    @Override
    public void showDaylightSavingTime() {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, DaylightSavingTimeFragment.newInstance(), DaylightSavingTimeFragment.class.getName()).addToBackStack(DaylightSavingTimeFragment.class.getName()).commit();
        this.listener.setToolbarTitle(getString(R.string.daylight_saving_time));
    }

    @Override
    public void showGpsNotAvailable() {
        // getView must be non-null, so this needs the view to exist; LENGTH_INDEFINITE keeps the
        // bar on screen until OK dismisses it.
        Snackbar snackbar = Snackbar.make(getView(), getString(R.string.gps_not_available), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.ok, v -> snackbar.dismiss());
        snackbar.show();
    }
}
