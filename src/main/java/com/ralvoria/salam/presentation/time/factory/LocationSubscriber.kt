/*
 * Applies each location update to the parent PrayerPresenter. It stores the location, shows the
 * city name and the country image, rebuilds lastLocation from the coordinates and recomputes the
 * prayer times. Errors are only logged.
 */
package com.ralvoria.salam.presentation.time.factory

import android.location.Location
import com.ralvoria.salam.framework.data.local.UserLocation
import io.reactivex.observers.DisposableObserver

class LocationSubscriber(val parent: PrayerPresenter) : DisposableObserver<UserLocation>() {
    override fun onNext(userLocation: UserLocation) {
        parent.userLocation = userLocation
        parent.view.setLocationName(userLocation.cityName)
        parent.view.setLocationImage(userLocation.countryIso)
        // A new Location object replaces the old one on every update, and its provider string is
        // only a label.
        parent.lastLocation = Location("salamLocationManager")
        parent.lastLocation?.latitude = userLocation.latitude
        parent.lastLocation?.longitude = userLocation.longitude
        parent.prayers = parent.interactor.getPrayerTimes(userLocation)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        parent.logger.showError(e)
    }

}
