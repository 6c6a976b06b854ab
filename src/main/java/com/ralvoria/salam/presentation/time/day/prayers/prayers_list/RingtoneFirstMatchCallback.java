/*
 * Attaches ring paths to prayers once ringtones arrive, then passes the same list on. Errors go
 * straight to callback.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import app.prayer.api.SoundSource;
import common.async.callback.ResultCallback;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.util.Objects;

class RingtoneFirstMatchCallback extends ResultCallback<List<Ringtone>> {

    final List prayers;
    final PrayersListInteractorImpl interactor;
    final DisposableSingleObserver callback;

    RingtoneFirstMatchCallback(PrayersListInteractorImpl target, List prayers, DisposableSingleObserver<List<PrayerItem>> callback) {
        this.interactor = target;
        this.prayers = prayers;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Ringtone> data) {
        for (int i = 0; i < prayers.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                // Prayer i is matched to SoundPrayer constant i+1 by name, so SoundPrayer needs
                // more constants than there are prayers. The break keeps the first ringtone with
                // that id. For example, prayer 0 takes the path of the first ringtone whose id
                // equals the name of values()[1]. Prayers with no match keep their ringtone
                // unchanged.
                if (Objects.equals(SoundSource.SoundPrayer.values()[i+1].name(), data.get(j).getId())) {
                    ((PrayerItem) prayers.get(i)).setRingtone(data.get(j).getRingtonePath());
                    break;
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
