/*
 * Implements SplashInteractor mostly by delegating to DataRepository. It adds logic in three
 * places: choosing the device id, recomputing prayer times on a location change, and resetting
 * each prayer's ringtone to a default. Prayer settings, PrayerItemCallback and SoundSource are
 * used only by the location and ringtone methods.
 */
package com.ralvoria.salam.presentation.splash

import app.repository.DataRepository
import app.network.rx.BaseObserver
import app.prayer.api.PrayerItemCallback
import app.prayer.api.PrayerSettings
import app.prayer.api.SoundSource
import com.ralvoria.salam.framework.api.entity.MinVerResponse
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.data.local.OfflineEvent
import com.ralvoria.salam.framework.data.local.Ringtone
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableSingleObserver
import java.util.UUID
import java.util.concurrent.Callable

class SplashInteractorImpl(
    private val contentManager: DataRepository,
    private val prayerManager: PrayerSettings,
    private val prayerUtils: PrayerItemCallback,
    private val ringtoneUtils: SoundSource
) : SplashInteractor {

    /**
     * The stored unique id always wins. Only when it is empty is one chosen and saved, so later
     * calls reuse it whatever adsId they pass.
     */
    override fun registerDevice(token: String, adsId: String?, appVersion: String) {
        var id = contentManager.uniqueId
        if (id.isEmpty()) {
            // For example, an adsId of "" (what the activity emits when the lookup fails) or null
            // yields a fresh random UUID, while "abc" is stored as is.
            val uuid = if (adsId == null || adsId.isEmpty()) UUID.randomUUID().toString() else adsId
            contentManager.setUniqueId(uuid)
            id = uuid
        }

        contentManager.updateDevice(id, token, appVersion)
    }

    /**
     * The enabled value is written to the predefined-dua flag, the same flag isRegistered reads
     * back.
     */
    override fun setNotificationEnabled(enabled: Boolean) {
        contentManager.setShouldSavePredefinedDua(enabled)
    }

    /**
     * The flag is stored as the manual-location setting.
     */
    override fun setFlag(flag: Boolean) {
        contentManager.setManualLocationEnabled(flag)
    }

    override fun clearCache() {
        contentManager.clearCache()
    }

    override fun resetData() {
        contentManager.clearUserData()
    }

    override fun setCountryCode(countryCode: String) {
        contentManager.setTimelineCountryCode(countryCode)
    }

    override fun fetchOfflineEvents(listener: DisposableSingleObserver<List<OfflineEvent>>) {
        contentManager.observeOfflineEvents(listener)
    }

    override fun fetchMinVersion(listener: BaseObserver<MinVerResponse>) {
        contentManager.fetchMinVersion(listener)
    }

    override fun saveLocationWithCallback(location: UserLocation, listener: EmptyCallback) {
        contentManager.saveUserLocation(location, listener)
    }

    override fun saveLocation(location: UserLocation) {
        // The location picks the country's method and high-latitude rule only while the automatic
        // method is on (isAutomaticCalculationMethod reads that switch); a method chosen by hand is kept. Prayer
        // times are recomputed on every call.
        if (contentManager.isAutomaticCalculationMethod) {
            prayerManager.setLocation(location)
        }

        prayerUtils.onPrayersUpdated(prayerManager.getPrayersForLocation(location))
    }

    override fun saveDuas(dua: List<MyDua>, listener: DisposableSingleObserver<List<Long>>) {
        contentManager.saveMyDuas(dua, listener)
    }

    override fun isRegistered(): Boolean {
        // Returns the flag that setNotificationEnabled writes.
        return contentManager.isShouldSavePredefinedDua
    }

    override fun fetchAdId(callable: Callable<String?>, listener: BaseObserver<String>) {
        // The repository runs the Callable and sends its value to the observer.
        contentManager.runAsync(callable, listener)
    }

    override fun saveRingtone(prayer: SoundSource.SoundPrayer, filePath: String, listener: EmptyCallback) {
        // Hands the prayer's name and the new file path to the repository's removeRingtone, which
        // reports to the listener.
        contentManager.removeRingtone(prayer.name, filePath, listener)
    }

    override fun loadRingtone(prayer: SoundSource.SoundPrayer, ringtoneDisposableSingleObserver: DisposableSingleObserver<Ringtone>) {
        contentManager.observeRingtone(prayer.name, ringtoneDisposableSingleObserver)
    }

    override fun loadDefaultRingtones(listener: EmptyCallback) {
        for (prayer in SoundSource.SoundPrayer.values()) {
            // A negative index skips the prayer entirely: nothing is written and the deprecated
            // setting is not cleared.
            var ringtoneIndx = ringtoneUtils.getSoundIndex(prayer)
            if (ringtoneIndx >= 0) {
                // Higher indices fall back to the third sound for sunrise and imsak, the fourth otherwise
                if (ringtoneIndx >= 2) {
                    // For example, index 5 becomes 2 for IMSAK and 3 for any other prayer, index 2
                    // for a non-sunrise prayer becomes 3, and indices 0 and 1 are kept.
                    ringtoneIndx = if (prayer == SoundSource.SoundPrayer.SUNRISE || prayer == SoundSource.SoundPrayer.IMSAK) 2 else 3
                }

                // The list from getSoundsForPrayer must be long enough for the chosen index, up to
                // 3, or this throws.
                val defaultSound = ringtoneUtils.getSoundsForPrayer(prayer)[ringtoneIndx]
                // A sound with no uri passes a null path. Each call gets its own
                // InteractorCallback around the same listener, so the listener can be called once
                // for each prayer handled.
                contentManager.removeRingtone(prayer.name, defaultSound.uri?.path, InteractorCallback(this, listener))
                // The old per-prayer sound setting is cleared right after the repository call is
                // started, without waiting for it to complete.
                ringtoneUtils.clearSoundDeprecated(prayer)
            }
        }
    }
}
