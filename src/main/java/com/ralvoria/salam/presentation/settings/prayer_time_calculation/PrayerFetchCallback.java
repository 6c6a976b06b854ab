/*
 * Receives the remote prayer response for one user location. It stores the calculation method name
 * and verified flag, redraws the method row, converts each prayer item into a RemotePrayer in the
 * location's time zone and saves the list. Its error path reacts to code 1009 by asking the model
 * to update all prayers. It reaches the view, the model and the date formatter through the
 * presenter of the UserLocationCallback that created it.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.RemotePrayerItem;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

class PrayerFetchCallback extends ErrorHandlingObserver<RemotePrayerResponse> {
    final UserLocationCallback presenterHolder;
    final UserLocation location;

    PrayerFetchCallback(UserLocationCallback holder, UserLocation location) {
        this.presenterHolder = holder;
        this.location = location;
    }

    @Override
    public void onNext(RemotePrayerResponse response) {
        // Settings are written before the view refresh, so updateCountryAndMethod reads the values
        // that just arrived: the method's name and its verified flag (the one the verified mark
        // reads, not the sunrise flag).
        this.presenterHolder.presenter.settings.setRemoteCalculationMethod(response.getMethodName());
        this.presenterHolder.presenter.settings.setCalculationMethodVerified(response.isVerified());
        this.presenterHolder.presenter.view.updateCountryAndMethod(this.presenterHolder.presenter.settings.getRemoteCalculationMethod(), this.presenterHolder.presenter.settings.getCalculationMethod().ordinal(), this.presenterHolder.presenter.settings.isCalculationMethodVerified());
        List<RemotePrayerItem> prayers = response.getPrayers();
        List<RemotePrayer> list = new ArrayList();
        for (RemotePrayerItem item : prayers) {
            // parseDateTime uses the presenter's pattern, and withZone keeps the same instant
            // while moving it into the location's zone; TimeZone.getTimeZone returns GMT for an
            // unknown ID.
            list.add(new RemotePrayer(item.getType(), this.presenterHolder.presenter.dateFormatter.parseDateTime(item.getDateTime()).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(this.location.getTimezone()))), this.location.getPrayerCityName()));
        }
        this.presenterHolder.presenter.settings.savePrayerTimes(list, new PrayerSaveErrorCallback(this));
    }

    @Override
    protected void handleErrorCode(int code) {
        // Other codes do nothing in this override.
        if (code == 1009) {
            this.presenterHolder.presenter.settings.updateAllPrayers(new PrayerSaveCallback(this));
        }
    }
}
