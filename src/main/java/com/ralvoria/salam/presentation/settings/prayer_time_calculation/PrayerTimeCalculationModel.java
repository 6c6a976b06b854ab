/*
 * Defines everything the prayer-time calculation settings screen reads and changes: location mode,
 * calculation method and its verification, Asr and high-latitude choices, sunrise and Imsak
 * visibility, and minute corrections. It also covers the location and remote-prayer requests. That
 * asynchronous work reports through the passed observers or callbacks rather than through return
 * values.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.prayer.api.PrayerSettings;
import app.network.rx.ErrorHandlingObserver;
import app.network.task.LocationRepository;

import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public interface PrayerTimeCalculationModel {

  PrayerSettings.CalculationMethod getCalculationMethod();

  /**
   * In the shown implementation this is the negation of the store's manual-location flag, so it
   * pairs with setAutoDetectLocation.
   */
  boolean isAutoDetectLocation();

  Boolean isCalculationMethodVerified();

  void setShowSunriseTime(boolean state);

  void requestLocation(DisposableObserver<UserLocation> callback);

  /**
   * Also starts location observation, delivering to the callback whatever state is passed.
   */
  void setAutoDetectLocation(boolean state, DisposableSingleObserver<UserLocation> callback);

  boolean isShowSunriseTime();

  boolean isHanafiAsr();

  void unsubscribeLocation(DisposableObserver<UserLocation> callback);

  void setAutomaticCalculationMethod(boolean b);

  boolean isShowImsakTime();

  void setShowImsakTime(boolean b);

  String getRemoteCalculationMethod();

  PrayerSettings.AdjustmentMode getAdjustmentMode();

  boolean isAutomaticCalculationMethod();

  PrayerSettings.HighLatitudeRule getHighLatitudeRule();

  List<PrayerMinuteToAdd> getPrayerMinuteCorrections();

  void fetchRemotePrayers(double lat, double lng, String timeZone, String countryName, ErrorHandlingObserver<RemotePrayerResponse> errorHandler);

  void savePrayerTimes(List<RemotePrayer> prayerJSON, EmptyCallback callback);

  void saveLocation(UserLocation userLocation, EmptyCallback callback);

  void updateAllPrayers(EmptyCallback callback);

  /**
   * The second callback receives the no-provider, no-GPS and permission-denied outcomes, as
   * PermissionCallback shows.
   */
  void requestLocationWithPermission(DisposableObserver<UserLocation> callback, LocationRepository.LocationCallback resolveLocationCallback);

  void observeLocation(DisposableSingleObserver<UserLocation> callback);

  void setRemoteCalculationMethod(String methodName);

  void setCalculationMethodVerified(Boolean verified);


}
