/*
 * Runs after a location from LocationObserver has been saved. It writes that location's country
 * and city into the country row and resets the auto-detect switch.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveLocationCallback extends EmptyCallback {
  final LocationObserver outer;
  final UserLocation location;

  SaveLocationCallback(LocationObserver outer, UserLocation location) {
    this.outer = outer;
    this.location = location;
  }

  @Override
  public void onComplete() {
    // Keeps EmptyCallback's completion behaviour before updating the view.
    super.onComplete();
    String countryAndMethod = this.location.getCountryName() + ", " + location.getCityName();
    outer.presenterHolder.presenter.view.setCountryText(countryAndMethod);
    // The switch shows isAutoDetectLocation() at save time, not the saved location's own automatic
    // flag.
    outer.presenterHolder.presenter.view.setAutoDetectSwitch(outer.presenterHolder.presenter.settings.isAutoDetectLocation());
  }

  @Override
  public void onError(Throwable error) {
    // On a failed save only the base handling runs, and the view keeps its previous text and
    // switch.
    super.onError(error);
  }
}
