/*
 * Handles the prayer-times response for a newly saved location. It stores the calculation method
 * and the verified flag, converts each item into a RemotePrayer in the location's time zone, and
 * saves them. On an error code, the stored prayers are cleared instead.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.RemotePrayerItem;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;

import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

class RemotePrayerCallback extends ErrorHandlingObserver<RemotePrayerResponse> {
    final LocationSaveCallback parent;

    RemotePrayerCallback(LocationSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(RemotePrayerResponse s) {

        parent.parent.presenter.repository.removeLocation(s.getMethodName());
        parent.parent.presenter.repository.setVerified(s.isVerified());
        List<RemotePrayerItem> prayers = s.getPrayers();
        List<RemotePrayer> newPrayers = new ArrayList<>();
        for (RemotePrayerItem prayer : prayers) {
            // Parses the item's time with the presenter's pattern and moves it to the location's
            // zone without changing the instant. An unknown zone id makes TimeZone.getTimeZone
            // fall back to GMT, and an unparseable time throws.
            newPrayers.add(new RemotePrayer(prayer.getType(), parent.parent.presenter.dateFormat.parseDateTime(prayer.getDateTime()).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(parent.location.getTimezone()))), parent.location.getPrayerCityName()));
        }

        parent.parent.presenter.repository.savePrayers(newPrayers, new PrayerSaveCallback(this));
    }

    @Override
    protected void handleErrorCode(int errorCode) {
        if (errorCode != 1009) {
            parent.parent.presenter.repository.clearPrayers(new PrayerSaveErrorCallback(this));
        } else {
            parent.parent.presenter.repository.clearPrayers(new PrayerSaveRetryCallback(this));
        }
    }
}
