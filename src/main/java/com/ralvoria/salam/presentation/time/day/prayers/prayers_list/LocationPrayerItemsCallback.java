/*
 * Receives the prayer list loaded for the user's location: on success it stores the list on the
 * presenter, reached through the parent callback, and has the view show it, while an error is
 * ignored.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class LocationPrayerItemsCallback extends DisposableSingleObserver<List<PrayerItem>> {
    final UserLocationCallback parent;

    LocationPrayerItemsCallback(UserLocationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<PrayerItem> items) {
        parent.presenter.prayers = items;
        parent.presenter.view.showPrayers(parent.presenter.prayers);
    }

    @Override
    public void onError(Throwable t) {

    }

}
