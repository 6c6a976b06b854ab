/*
 * Result callback for the stored ringtone lookup. It picks the first sound whose uri path equals
 * the saved path, writes that index into the presenter's selectedIndex and redraws the list. With
 * no match the index stays 0. For example, sounds with paths a and b and a saved path b give 1,
 * while a saved path c gives 0.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.Sound;

import common.async.callback.ResultCallback;

import java.util.Objects;

class RingtoneLoadCallback extends ResultCallback<Ringtone> {

    final PrayerNotificationsPresenterImpl presenter;

    RingtoneLoadCallback(PrayerNotificationsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Ringtone result) {
        int index = 0;
        for (int i = 0; i < presenter.sounds.size(); i++) {
            Sound sound = presenter.sounds.get(i);
            if (sound.getUri() != null && Objects.equals(sound.getUri().getPath(), result.getRingtonePath())) {
                index = i;
                break;
            }
        }
        presenter.selectedIndex = index;
        presenter.view.showSounds(presenter.sounds, presenter.selectedIndex);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
