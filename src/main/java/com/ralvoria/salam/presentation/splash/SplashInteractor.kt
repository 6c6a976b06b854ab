/*
 * Defines the data operations the splash presenter may request: saving locations and duas, loading
 * and replacing prayer ringtones, fetching the minimum version and offline events, running the ad
 * id lookup, registering the device, and setting stored flags. Results come back through Rx
 * observers or EmptyCallback objects that the caller supplies, except for the plain setters and
 * isRegistered.
 */
package com.ralvoria.salam.presentation.splash

import app.network.rx.BaseObserver
import app.prayer.api.SoundSource
import com.ralvoria.salam.framework.api.entity.MinVerResponse
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.data.local.OfflineEvent
import com.ralvoria.salam.framework.data.local.Ringtone
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.Callable

interface SplashInteractor {
    fun saveLocation(location: UserLocation)

    fun loadRingtone(prayer: SoundSource.SoundPrayer, ringtoneDisposableSingleObserver: DisposableSingleObserver<Ringtone>)

    fun saveLocationWithCallback(location: UserLocation, listener: EmptyCallback)

    fun fetchMinVersion(listener: BaseObserver<MinVerResponse>)

    fun fetchOfflineEvents(listener: DisposableSingleObserver<List<OfflineEvent>>)

    fun loadDefaultRingtones(listener: EmptyCallback)

    fun saveDuas(dua: List<MyDua>, listener: DisposableSingleObserver<List<Long>>)

    fun setNotificationEnabled(enabled: Boolean)

    fun setFlag(flag: Boolean)

    /**
     * The Callable may return null, but the observer's type is non-null String, so an
     * implementation has to avoid emitting null.
     */
    fun fetchAdId(callable: Callable<String?>, listener: BaseObserver<String>)

    fun saveRingtone(prayer: SoundSource.SoundPrayer, filePath: String, listener: EmptyCallback)

    /**
     * A null or empty adsId is allowed; the implementation then keeps an existing stored id or
     * makes a new one.
     */
    fun registerDevice(token: String, adsId: String?, appVersion: String)

    fun isRegistered(): Boolean

    fun clearCache()

    fun resetData()

    fun setCountryCode(countryCode: String)
}
