/*
 * Handles the remote prayer-time response for one location. It stores the calculation method,
 * turns each timed prayer into a RemotePrayer in the location's time zone and saves the list, and
 * RescheduleObserver continues once the save ends. Error codes instead fall back to scheduling
 * from the location.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.api.entity.RemotePrayerItem;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.network.rx.ErrorHandlingObserver;

class PrayerResponseCallback extends ErrorHandlingObserver<RemotePrayerResponse> {

  final UserLocationObserver parent;
  final UserLocation location;

  PrayerResponseCallback(UserLocationObserver parent, UserLocation location) {
    this.parent = parent;
    this.location = location;
  }

  @Override
  public void onNext(RemotePrayerResponse response) {
    // The response's calculation method name and its verified flag are stored.
    parent.service.prayerRepository.setRemoteCalculationMethod(response.getMethodName());
    parent.service.prayerRepository.setCalculationMethodVerified(response.isVerified());
    List<RemotePrayerItem> prayers = response.getPrayers();
    List<RemotePrayer> remoteItems = new ArrayList<>();
    for (RemotePrayerItem i : prayers) {
      // Items without a timestamp are skipped, so the saved list can be shorter than the response
      // and then fail PrayerListObserver's six-item check.
      if (i.getDateTime() != null) {
        String dateTime = i.getDateTime();
        DateTime date = parent.service.dateFormatter.parseDateTime(dateTime);
        // withZone keeps the instant and changes only the zone: a time parsed at +0000 shows three
        // hours later in a +0300 zone. An ID unknown to java.util.TimeZone becomes GMT.
        date = date.withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(location.getTimezone())));
        remoteItems.add(new RemotePrayer(i.getType(), date, location.getPrayerCityName()));
      }
    }
    parent.service.prayerRepository.savePrayers(remoteItems, new RescheduleObserver(this));
  }

  @Override
  protected void handleErrorCode(int code) {
    // Code 1009 also starts clearing all stored data; the location fallback is called right after,
    // without waiting on the clear callback.
    if (code == 1009) {
      parent.service.prayerRepository.clearAllData(new ErrorPassthroughObserver(this));
      parent.service.scheduleAlarms(location);
    } else {
      parent.service.scheduleAlarms(location);
    }
  }
}
