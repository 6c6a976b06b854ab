/*
 * Receives prayer items built from remote prayers: on success the list replaces the presenter's
 * prayers and is shown by the view, and errors are dropped; the presenter is reached through the
 * parent callback.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class PrayerItemsCallback extends DisposableSingleObserver<List<PrayerItem>> {
    final RemotePrayersCallback parent;

    PrayerItemsCallback(RemotePrayersCallback parent) {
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
