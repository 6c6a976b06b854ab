/*
 * Implements TimePresenter by delegating each call to one of four collaborators. DataRepository
 * handles stored locations, remote prayer fetches, calculation-method flags and data clearing.
 * PrayerSettings computes prayer lists, the next prayer and the countdown text, and holds the
 * active location. LocationSource resolves the device location. PrayerItemCallback receives
 * freshly computed prayer lists.
 */
package com.ralvoria.salam.presentation.time.factory

import app.network.rx.ErrorHandlingObserver
import app.network.task.LocationRepository.LocationCallback
import app.prayer.api.LocationSource
import app.prayer.api.PrayerItemCallback
import app.prayer.api.PrayerSettings
import app.prayer.api.SoundSource
import app.repository.DataRepository
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse
import com.ralvoria.salam.framework.data.local.RemotePrayer
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.data.prayer.PrayerItem
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observer

class PrayerInteractorImpl(
    private val contentManager: DataRepository,
    private val prayerManager: PrayerSettings,
    private val prayerUtils: PrayerItemCallback,
    private val locationManager: LocationSource,
    private val ringtoneUtils: SoundSource
) : TimePresenter {

    /**
     * Pass the same observer that subscribeLocation registered, so the repository can dispose of
     * that subscription.
     */
    override fun unsubscribeLocation(subscription: DisposableObserver<UserLocation>) {
        contentManager.disposeUserLocationObserver(subscription)
    }

    /**
     * Forwards to the repository's save operation, while saveLocationAsync forwards to its update
     * operation; both report through the callback.
     */
    override fun saveUserLocation(location: UserLocation, localDbListener: EmptyCallback) {
        contentManager.saveUserLocation(location, localDbListener)
    }

    override fun subscribeLocation(listener: DisposableObserver<UserLocation>) {
        contentManager.getUserLocation(listener)
    }

    override fun saveLocationAsync(location: UserLocation, localDbListener: EmptyCallback) {
        contentManager.updateUserLocation(location, localDbListener)
    }

    /**
     * Computes the prayers for this location and hands the list to the callback collaborator,
     * unlike getPrayerTimes.
     */
    override fun schedulePrayerAlarms(location: UserLocation) {
        prayerUtils.onPrayersUpdated(prayerManager.getPrayersForLocation(location))
    }

    override fun getDayAdjustment(): Int {
        // Returns only the days component of the configured adjustment.
        return prayerManager.dayAdjustment.days
    }

    override fun saveLocation(location: UserLocation) {
        // Writes the location into the prayer settings and does not touch the repository.
        prayerManager.setLocation(location)
    }

    override fun getNextPrayer(prayerItems: List<PrayerItem>): PrayerItem {
        return prayerManager.getNextPrayer(prayerItems)
    }

    /**
     * Unlike schedulePrayerAlarms, this returns the list and notifies no one.
     */
    override fun getPrayerTimes(location: UserLocation?): List<PrayerItem> {
        return prayerManager.getPrayersForLocation(location)
    }

    override fun formatTimeUntilNextPrayer(prayerItems: List<PrayerItem?>?): String {
        return prayerManager.formatPrayerTimes(prayerItems)
    }

    /**
     * The location arrives through the observer, and provider or permission problems arrive
     * through the LocationCallback.
     */
    override fun requestLocationUpdates(userLocationObserver: Observer<UserLocation>, fetchingLocationFailed: LocationCallback) {
        locationManager.resolveLocation(userLocationObserver, fetchingLocationFailed)
    }

    override fun getLanguage(): String {
        return contentManager.languageCode
    }

    /**
     * Passes every argument through unchanged; the outcome, including error codes, arrives at the
     * listener.
     */
    override fun fetchPrayerTimes(latitude: Double, longitude: Double, language: String, countryCode: String, listener: ErrorHandlingObserver<RemotePrayerResponse>) {
        contentManager.fetchRemotePrayers(latitude, longitude, language, countryCode, listener)
    }

    override fun setCalculationMethod(methodName: String) {
        contentManager.setRemoteCalculationMethod(methodName)
    }

    override fun setCalculationMethodVerified(verified: Boolean?) {
        contentManager.setCalculationMethodVerified(verified)
    }

    override fun savePrayers(remotePrayers: List<RemotePrayer>, listener: EmptyCallback) {
        contentManager.saveRemotePrayers(remotePrayers, listener)
    }

    override fun clearAllData(listener: EmptyCallback) {
        contentManager.clearAllData(listener)
    }
}
