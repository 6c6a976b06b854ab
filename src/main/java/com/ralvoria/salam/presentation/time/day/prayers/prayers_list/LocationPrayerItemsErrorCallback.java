/*
 * Handles the prayer list loaded with a null location after the location lookup failed: a result
 * is stored on the presenter and shown by the view, and an error goes to the presenter's error
 * handler.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class LocationPrayerItemsErrorCallback extends DisposableSingleObserver<List<PrayerItem>> {
    final UserLocationCallback parent;

    LocationPrayerItemsErrorCallback(UserLocationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<PrayerItem> items) {
        parent.presenter.prayers = items;
        parent.presenter.view.showPrayers(parent.presenter.prayers);
    }

    @Override
    public void onError(Throwable t) {
        parent.presenter.errorHandler.showError(t);
    }

}
