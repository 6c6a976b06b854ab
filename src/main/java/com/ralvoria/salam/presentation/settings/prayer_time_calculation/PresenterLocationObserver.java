/*
 * Shows each location delivered to it. The row text becomes country, a comma, then city: country A
 * and city B give "A, B". The auto-detect switch follows the location's own automatic flag. Errors
 * go to the store's error display.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableObserver;

class PresenterLocationObserver extends DisposableObserver<UserLocation> {
  final PrayerTimeCalculationPresenter presenter;

  PresenterLocationObserver(PrayerTimeCalculationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(UserLocation userLocation) {
    String countryAndMethod = userLocation.getCountryName() + ", " + userLocation.getCityName();
    presenter.view.setCountryText(countryAndMethod);
    presenter.view.setAutoDetectSwitch(userLocation.isAutomatic());
  }

  @Override
  public void onError(Throwable e) {
    presenter.settingsStore.showError(e);
  }

  @Override
  public void onComplete() {

  }
}
