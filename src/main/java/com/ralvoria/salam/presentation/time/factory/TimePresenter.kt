/*
 * Declares what the time screen needs from its data layer: storing locations and the calculation
 * method, scheduling prayer alarms, subscribing to location updates, fetching, saving and reading
 * prayer times, and formatting the next-prayer countdown. Asynchronous work reports through the
 * EmptyCallback, Observer or ErrorHandlingObserver passed in.
 */
package com.ralvoria.salam.presentation.time.factory

import app.network.rx.ErrorHandlingObserver
import app.network.task.LocationRepository
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse
import com.ralvoria.salam.framework.data.local.RemotePrayer
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.data.prayer.PrayerItem
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observer

interface TimePresenter {

    fun setCalculationMethodVerified(verified: Boolean?)

    fun setCalculationMethod(methodName: String)

    fun saveLocation(location: UserLocation)

    fun saveLocationAsync(location: UserLocation, callback: EmptyCallback)

    fun schedulePrayerAlarms(location: UserLocation)

    /**
     * Takes both a location stream observer and a LocationCallback for provider and permission
     * problems, the interface that PermissionDialogListener implements.
     */
    fun requestLocationUpdates(observer: Observer<UserLocation>, locationCallback: LocationRepository.LocationCallback)

    fun subscribeLocation(subscriber: DisposableObserver<UserLocation>)

    fun unsubscribeLocation(subscriber: DisposableObserver<UserLocation>)

    fun clearAllData(observer: EmptyCallback)

    fun fetchPrayerTimes(latitude: Double, longitude: Double, language: String, countryCode: String, observer: ErrorHandlingObserver<RemotePrayerResponse>)

    fun saveUserLocation(location: UserLocation, observer: EmptyCallback)

    fun getPrayerTimes(userLocation: UserLocation?): List<PrayerItem>

    fun savePrayers(prayers: List<RemotePrayer>, callback: EmptyCallback)

    fun getLanguage(): String

    fun getDayAdjustment(): Int

    /**
     * Returns a non-null item, whereas formatTimeUntilNextPrayer accepts a null list or null
     * entries.
     */
    fun getNextPrayer(prayers: List<PrayerItem>): PrayerItem

    fun formatTimeUntilNextPrayer(prayers: List<PrayerItem?>?): String
}
