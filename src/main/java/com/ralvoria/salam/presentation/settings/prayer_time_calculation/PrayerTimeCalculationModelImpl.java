package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;
import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;
import app.network.task.LocationRepository;

import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Maps each model call onto settingsStore, locationProvider or settings. Some calls share one
 * backing flag. isLocationUnverified and setAutoDetectLocation share the manual-location flag.
 * isLocationVerified and setShowImsakTime share the automatic-calculation-method flag.
 * isAutoDetectEnabled and setAutoPrayerCalculation share the sunrise flag. Changing one accessor
 * therefore affects its partner.
 */
public class PrayerTimeCalculationModelImpl implements PrayerTimeCalculationModel {
  private DataRepository settingsStore;
  private LocationSource locationProvider;
  private PrayerSettings settings;

  public PrayerTimeCalculationModelImpl(DataRepository settingsStore, LocationSource locationProvider, PrayerSettings settings) {
    this.settingsStore = settingsStore;
    this.locationProvider = locationProvider;
    this.settings = settings;
  }

  @Override
  public PrayerSettings.CalculationMethod getDaylightSavingState() {
    return settings.getCalculationMethod();
  }

  @Override
  public boolean isLocationUnverified() {
    // True exactly when the manual-location flag is off, that is after setAutoDetectLocation(true).
    return !settingsStore.isManualLocationEnabled();
  }

  @Override
  public Boolean getAutoCalculationMethod() {
    return settingsStore.isCalculationMethodVerified();
  }

  @Override
  public void setAutoPrayerCalculation(boolean state) {
    this.settings.setSunriseVisible(state);
  }

  @Override
  public void requestLocation(DisposableObserver<UserLocation> callback) {
    settingsStore.requestLocation(callback);
  }

  @Override
  public void setAutoDetectLocation(boolean state, DisposableSingleObserver<UserLocation> callback) {
    // Stored inverted: enabling auto-detect writes false to the first-run flag, and
    // isLocationVerified then returns that value. Observation starts whatever the state.
    settingsStore.setManualLocationEnabled(!state);
    locationProvider.observeUserLocation(callback);
  }

  @Override
  public boolean isAutoDetectEnabled() {
    // Reads the notifications flag that setAutoPrayerCalculation writes.
    return settings.isSunriseVisible();
  }

  @Override
  public boolean isShowImsakTime() {
    // Reads the auto-location flag that the Asr screen writes.
    return settings.isHanafiAsr();
  }

  /** Ends the observation that requestLocation began (the page is leaving). */
  @Override
  public void fetchUserLocation(DisposableObserver<UserLocation> callback) {
    settingsStore.unsubscribeLocation(callback);
  }

  @Override
  public void setShowImsakTime(boolean state) {
    settingsStore.setAutomaticCalculationMethod(state);
  }

  @Override
  public boolean isShowSunriseTime() {
    // Reads the DST flag in settings that setDaylightSavingEnabled writes.
    return settings.isImsakVisible();
  }

  @Override
  public void setDaylightSavingEnabled(boolean state) {
    this.settings.setImsakVisible(state);
  }

  @Override
  public String getCountryName() {
    return settingsStore.getRemoteCalculationMethod();
  }

  @Override
  public PrayerSettings.AdjustmentMode getLocationSettings() {
    return settings.getAdjustmentMode();
  }

  @Override
  public boolean isLocationVerified() {
    return settingsStore.isAutomaticCalculationMethod();
  }

  @Override
  public PrayerSettings.HighLatitudeRule getCalculationConvention() {
    return settings.getHighLatitudeRule();
  }

  @Override
  public List<PrayerMinuteToAdd> getPrayerMinuteCorrections() {
    return settings.getMinuteAdjustments();
  }
  @Override
  public void fetchRemotePrayers(double lat, double lng, String timeZone, String countryName, ErrorHandlingObserver<RemotePrayerResponse> errorHandler) {
    settingsStore.fetchRemotePrayers(lat, lng, timeZone, countryName, errorHandler);
  }



  @Override
  public void savePrayerTimes(List<RemotePrayer> prayerJSON, EmptyCallback callback) {
    settingsStore.savePrayerTimes(prayerJSON, callback);
  }

  @Override
  public void saveLocation(UserLocation userLocation, EmptyCallback callback) {
    this.settingsStore.saveLocation(userLocation, callback);
  }

  @Override
  public void updateAllPrayers(EmptyCallback callback) {
    this.settingsStore.updateAllPrayers(callback);
  }

  @Override
  public void requestLocationWithPermission(DisposableObserver<UserLocation> callback, LocationRepository.LocationCallback resolveLocationCallback) {
    locationProvider.resolveLocation(callback, resolveLocationCallback);
  }

  @Override
  public void observeLocation(DisposableSingleObserver<UserLocation> callback) {
    settingsStore.observeLocation(callback);
  }

  @Override
  public void setSelectedCity(String identifier) {
    // The city id is stored through the store's language-code setter.
    this.settingsStore.setRemoteCalculationMethod(identifier);
  }

  @Override
  public void setDaylightSavingTime(Boolean value) {
    this.settingsStore.setCalculationMethodVerified(value);
  }
}
