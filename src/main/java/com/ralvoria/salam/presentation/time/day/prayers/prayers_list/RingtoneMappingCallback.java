/*
 * Copies ring paths from fetched ringtones onto the prayers, then hands the same list to callback.
 * Failures pass straight through.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import app.prayer.api.SoundSource;
import common.async.callback.ResultCallback;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.util.Objects;

class RingtoneMappingCallback extends ResultCallback<List<Ringtone>> {

    final List prayers;
    final PrayersListInteractorImpl interactor;
    final DisposableSingleObserver callback;

    RingtoneMappingCallback(PrayersListInteractorImpl target, List prayers, DisposableSingleObserver<List<PrayerItem>> callback) {
        this.interactor = target;
        this.prayers = prayers;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Ringtone> data) {
        for (int i = 0; i < prayers.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                // Prayer i matches SoundPrayer constant i+1 by name, so SoundPrayer needs more
                // constants than the list has prayers. With no break, each matching ringtone
                // overwrites the last, so the final one with that id wins. For example, two
                // matches leave the second path.
                if (Objects.equals(SoundSource.SoundPrayer.values()[i + 1].name(), data.get(j).getId())) {
                    ((PrayerItem) prayers.get(i)).setRingtone(data.get(j).getRingtonePath());
                }
            }
        }
        callback.onSuccess(prayers);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
