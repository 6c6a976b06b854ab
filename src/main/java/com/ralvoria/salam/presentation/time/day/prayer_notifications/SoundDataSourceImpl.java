/*
 * Implements SoundDataSource by delegating. Listing, loading and saving go to the SoundSource
 * repository keyed by a SoundPrayer constant, and applying a sound goes to the PrayerItemCallback.
 * Every int prayerIndex method maps to the enum the same way, so prayerIndex 0 selects
 * values()[1].
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import android.net.Uri;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import common.async.callback.ResultCallback;

import java.util.List;

public class SoundDataSourceImpl implements SoundDataSource {

    private PrayerItemCallback ringtoneManager;
    private DataRepository repository;
    private SoundSource soundRepository;

    public SoundDataSourceImpl(DataRepository repository, SoundSource soundRepository, PrayerItemCallback ringtoneManager) {
        this.repository = repository;
        this.soundRepository = soundRepository;
        this.ringtoneManager = ringtoneManager;
    }

    @Override
    public List<Sound> getSounds(int prayerIndex) {
        // Because of the +1 offset, the first SoundPrayer constant is never reached from an index.
        // An index at or past values().length - 1 throws ArrayIndexOutOfBoundsException.
        return soundRepository.getSoundsForPrayer(SoundSource.SoundPrayer.values()[prayerIndex + 1]);
    }

    @Override
    public void applyRingtone(PrayerItem prayerItem, SoundSource.SoundPrayer prayer, Uri uri) {
        ringtoneManager.onPrayerSoundSelected(prayerItem, prayer, uri);
    }

    @Override
    public void loadRingtone(int prayerIndex, ResultCallback<Ringtone> ringtoneResultCallback) {
        soundRepository.fetchRingtone(SoundSource.SoundPrayer.values()[prayerIndex + 1], ringtoneResultCallback);
    }

    @Override
    public void updateRingtone(int prayerIndex, String uri, EmptyCallback emptyCallback) {
        // Saves the path string the presenter derived, which can be null or empty, for that
        // prayer. Errors reach the callback.
        soundRepository.saveSound(SoundSource.SoundPrayer.values()[prayerIndex + 1], uri, emptyCallback);
    }

    @Override
    public void applyRingtoneByName(PrayerItem prayerItem, SoundSource.SoundPrayer prayer, Uri uri) {
        // Passes only the prayer name taken from the item, not the item itself.
        ringtoneManager.onPrayerSoundUri(prayerItem.getPrayerName(), prayer, uri);
    }
}
