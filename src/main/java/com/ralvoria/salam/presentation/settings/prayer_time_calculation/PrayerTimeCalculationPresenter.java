/*
 * Backs the prayer time calculation screen. It reads PrayerTimeCalculationModel to fill the view,
 * writes switch changes back to it and turns row clicks into view navigation. Location work runs
 * as a pair: onAttach requests location with one shared observer, and onPause unsubscribes that
 * same observer and disposes the current prayer fetch. Enabling the automatic method starts a
 * chain through UserLocationCallback, which fetches remote prayers with a PrayerFetchCallback
 * stored in prayerFetchCallback.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.network.rx.ErrorHandlingObserver;
import app.prayer.api.MessageCallback;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PrayerTimeCalculationPresenter implements PrayerTimeCalculationPresenterContract {
    /**
     * One observer instance serves the screen's whole life, so the unsubscribeLocation call in
     * onPause releases the same object that onAttach requested with.
     */
    private DisposableObserver<UserLocation> locationCallback = new PresenterLocationObserver(this);
    /**
     * Pattern for prayer item date-times: a date, a time with milliseconds and a numeric zone
     * offset. PrayerFetchCallback parses with it.
     */
    DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /**
     * Set by UserLocationCallback for each location result and cleared in onPause.
     */
    ErrorHandlingObserver<RemotePrayerResponse> prayerFetchCallback;
    PrayerTimeCalculationView view;
    PrayerTimeCalculationModel settings;
    MessageCallback settingsStore;

    public PrayerTimeCalculationPresenter(PrayerTimeCalculationView view,
                                          PrayerTimeCalculationModel settings,
                                          MessageCallback settingsStore) {

        this.view = view;
        this.settings = settings;
        this.settingsStore = settingsStore;
    }

    @Override
    public void onAsrCalculationSelect() {
        this.view.showAsrCalculation();
    }

    @Override
    public void onManualCorrectionSelect() {
        this.view.showManualPrayerCorrection();
    }

    @Override
    public void onConventionsSelect() {
        this.view.showConventions();
    }

    @Override
    public void onLatitudeAdjustmentSelect() {
        this.view.showLatitudeAdjustment();
    }

    @Override
    public void setAutoDetectLocation(boolean state) {
        // The choice is stored first; then the country row is hidden while auto-detect is on and
        // shown while it is off.
        this.settings.setAutoDetectLocation(state, new LocationSuccessObserver(this));
        if (state) {
            this.view.hideCountryButton();
        } else {
            this.view.showCountryButton();
        }
    }

    @Override
    public void setShowImsakTime(boolean state) {
        this.settings.setShowImsakTime(state);
        this.view.logSunrise(state);
    }

    @Override
    public void setAutoPrayerMethod(boolean state) {
        if (state) {
            // Enabling subscribes to location. Each result reaches UserLocationCallback, which
            // fetches remote prayers whose PrayerFetchCallback redraws the method row later.
            this.settings.observeLocation(new UserLocationCallback(this));
        }
        this.settings.setAutomaticCalculationMethod(state);
        // When enabled, the computed method name replaces the manual option rows. When disabled,
        // the rows come back through showManualOptions.
        if (state) {
            // Shows the stored method right away, until a fetch brings fresher values.
            this.view.updateCountryAndMethod(this.settings.getRemoteCalculationMethod(), this.settings.getCalculationMethod().ordinal(), this.settings.isCalculationMethodVerified());
            this.view.hideManualOptions();
            return;
        }
        this.view.showManualOptions();
    }

    @Override
    public void onCountrySelect() {
        this.view.openManualLocation();
    }

    @Override
    public void onResume() {
        this.view.setAutoDetectSwitch(this.settings.isAutoDetectLocation());
        this.view.setSwitchStates(this.settings.isAutomaticCalculationMethod(), this.settings.isShowSunriseTime(), this.settings.isShowImsakTime());
        // Enum ordinals index string arrays in the view, so changing the enum order changes the
        // text that is shown.
        this.view.setConventionText(this.settings.getCalculationMethod().ordinal());
        if (this.settings.isHanafiAsr()) {
            this.view.setAsrText(R.string.juristic_method_hanafi);
        } else {
            this.view.setAsrText(R.string.juristic_method_standard);
        }
        this.view.setLatitudeText(this.settings.getHighLatitudeRule().ordinal());
        this.view.setDaylightSavingText(this.settings.getAdjustmentMode().ordinal());
        List<PrayerMinuteToAdd> adjustments = this.settings.getPrayerMinuteCorrections();
        if (adjustments != null) {
            StringBuilder builder = new StringBuilder();
            // Index 0 is skipped and the rest are joined in parentheses: minutes [0, 1, 2, 3, 4,
            // 5, 6] give (1, 2, 3, 4, 5, 6). An empty list gives an empty string.
            for (int i = 1; i < adjustments.size(); i++) {
                int minute = adjustments.get(i).getMinuteToAdd();
                if (i == 1) {
                    builder.append("(");
                    builder.append(minute);
                    builder.append(", ");
                } else if (i == adjustments.size() - 1) {
                    builder.append(minute);
                    builder.append(")");
                } else {
                    builder.append(minute);
                    builder.append(", ");
                }
            }
            this.view.setManualCorrectionText(builder.toString());
            return;
        }
        this.view.setManualCorrectionText("(0, 0, 0, 0, 0, 0)");
    }

    @Override
    public void onDaylightSavingSelect() {
        this.view.showDaylightSavingTime();
    }

    @Override
    public void onPause() {
        this.settings.unsubscribeLocation(locationCallback);
        // Clearing the field means the next location result does not pass an old callback to dispose()
        // again.
        if (this.prayerFetchCallback != null) {
            this.prayerFetchCallback.dispose();
            this.prayerFetchCallback = null;
        }
    }

    @Override
    public void onAttach() {
        // Paired with unsubscribeLocation in onPause through the same observer.
        this.settings.requestLocation(locationCallback);
    }

    @Override
    public void setShowSunriseTime(boolean state) {
        this.settings.setShowSunriseTime(state);
        this.view.logImsak(state);
    }
}
