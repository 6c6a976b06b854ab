package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import app.prayer.api.SoundSource;
import d.b.e.c_2;

import java.util.List;
import java.util.Objects;

/**
 * Like RingtoneMappingCallback, but the first matching ringtone wins for each prayer.
 */
class RingtoneFirstMatchCallback extends c_2<List<Ringtone>> {

    final List prayers;
    final PrayersListInteractorImpl interactor;
    final c_2 callback;

    RingtoneFirstMatchCallback(PrayersListInteractorImpl target, List prayers, c_2<List<PrayerItem>> callback) {
        this.interactor = target;
        this.prayers = prayers;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Ringtone> data) {
        for (int i = 0; i < prayers.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                // The same offset by one: prayer i compares with SoundPrayer values()[i+1].
                if (Objects.equals(SoundSource.SoundPrayer.values()[i+1].name(), data.get(j).getId())) {
                    ((PrayerItem) prayers.get(i)).setRingtone(data.get(j).getRingtonePath());
                    // Stops at the first match, so later ringtones with the same id are ignored.
                    break;
                }
            }
        }
        callback.onSuccess(prayers);
    }

    @Override
    public void a(Throwable e) {
        callback.a(e);
    }
}
