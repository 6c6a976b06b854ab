/*
 * Sound access the presenter depends on: listing sounds for a prayer, loading and saving the
 * stored ringtone, and applying a chosen sound either with the prayer item or by its prayer name.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import android.net.Uri;

import app.prayer.api.SoundSource;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import common.async.callback.ResultCallback;

import java.util.List;

public interface SoundDataSource {
    void applyRingtone(PrayerItem prayerItem, SoundSource.SoundPrayer prayer, Uri uri);

    void applyRingtoneByName(PrayerItem prayerItem, SoundSource.SoundPrayer prayer, Uri uri);

    /**
     * The int prayerIndex methods take the screen's index, while the apply methods take the
     * SoundPrayer constant directly.
     */
    List<Sound> getSounds(int prayerIndex);

    void loadRingtone(int prayerIndex, ResultCallback<Ringtone> callback);

    void updateRingtone(int prayerIndex, String path, EmptyCallback callback);
}
