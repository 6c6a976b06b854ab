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
 * backing flag. isAutoDetectLocation and setAutoDetectLocation share the manual-location flag.
 * isAutomaticCalculationMethod and setAutomaticCalculationMethod share the automatic-method flag.
 * isShowSunriseTime and setShowSunriseTime share the sunrise flag. Changing one accessor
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
  public PrayerSettings.CalculationMethod getCalculationMethod() {
    return settings.getCalculationMethod();
  }

  @Override
  public boolean isAutoDetectLocation() {
    // True exactly when the manual-location flag is off, that is after setAutoDetectLocation(true).
    return !settingsStore.isManualLocationEnabled();
  }

  @Override
  public Boolean isCalculationMethodVerified() {
    return settingsStore.isCalculationMethodVerified();
  }

  @Override
  public void setShowSunriseTime(boolean state) {
    this.settings.setSunriseVisible(state);
  }

  @Override
  public void requestLocation(DisposableObserver<UserLocation> callback) {
    settingsStore.requestLocation(callback);
  }

  @Override
  public void setAutoDetectLocation(boolean state, DisposableSingleObserver<UserLocation> callback) {
    // Stored inverted: enabling auto-detect writes false to the manual-location flag, and
    // isAutoDetectLocation then returns its negation. Observation starts whatever the state.
    settingsStore.setManualLocationEnabled(!state);
    locationProvider.observeUserLocation(callback);
  }

  @Override
  public boolean isShowSunriseTime() {
    // Reads the sunrise flag that setShowSunriseTime writes.
    return settings.isSunriseVisible();
  }

  @Override
  public boolean isHanafiAsr() {
    // Reads the Hanafi Asr flag that the Asr screen writes.
    return settings.isHanafiAsr();
  }

  /** Ends the observation that requestLocation began (the page is leaving). */
  @Override
  public void unsubscribeLocation(DisposableObserver<UserLocation> callback) {
    settingsStore.unsubscribeLocation(callback);
  }

  @Override
  public void setAutomaticCalculationMethod(boolean state) {
    settingsStore.setAutomaticCalculationMethod(state);
  }

  @Override
  public boolean isShowImsakTime() {
    // Reads the Imsak flag in settings that setShowImsakTime writes.
    return settings.isImsakVisible();
  }

  @Override
  public void setShowImsakTime(boolean state) {
    this.settings.setImsakVisible(state);
  }

  @Override
  public String getRemoteCalculationMethod() {
    return settingsStore.getRemoteCalculationMethod();
  }

  @Override
  public PrayerSettings.AdjustmentMode getAdjustmentMode() {
    return settings.getAdjustmentMode();
  }

  @Override
  public boolean isAutomaticCalculationMethod() {
    return settingsStore.isAutomaticCalculationMethod();
  }

  @Override
  public PrayerSettings.HighLatitudeRule getHighLatitudeRule() {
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
  public void setRemoteCalculationMethod(String methodName) {
    // The method name the server returned is stored as the remote calculation method.
    this.settingsStore.setRemoteCalculationMethod(methodName);
  }

  @Override
  public void setCalculationMethodVerified(Boolean verified) {
    this.settingsStore.setCalculationMethodVerified(verified);
  }
}
