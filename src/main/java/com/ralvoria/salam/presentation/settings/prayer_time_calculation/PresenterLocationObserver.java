package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;

import d.b.e.b_2;

class PresenterLocationObserver extends b_2<UserLocation> {
  final PrayerTimeCalculationPresenter presenter;

  PresenterLocationObserver(PrayerTimeCalculationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(UserLocation userLocation) {
    // Country first, then city. For example, country "Egypt" and city "Cairo" give "Egypt, Cairo".
    String countryAndMethod = userLocation.getCountryName() + ", " + userLocation.getCityName();
    presenter.view.setCountryText(countryAndMethod);
    presenter.view.setAutoMethodSwitch(userLocation.isAutomatic());
  }

  @Override
  public void a(Throwable e) {
    // Errors are reported through the presenter's settingsStore, not the view.
    presenter.settingsStore.showError(e);
  }

  @Override
  public void a() {

  }
}
