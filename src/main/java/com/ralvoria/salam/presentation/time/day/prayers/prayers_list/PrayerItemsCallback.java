package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import d.b.e.c_2;

import java.util.List;

/**
 * Stores the mapped remote prayers on the presenter, then shows them. The Throwable overload does
 * nothing, so the stored list stays as it was.
 */
class PrayerItemsCallback extends c_2<List<PrayerItem>> {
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
    public void a(Throwable t) {

    }

}
