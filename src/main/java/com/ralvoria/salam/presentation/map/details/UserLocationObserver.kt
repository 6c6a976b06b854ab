/*
 * Receives the user's position once loadLocation subscribes it, and triggers the screen's
 * showLocation.
 */
package com.ralvoria.salam.presentation.map.details

import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.presentation.common.utils.AppUtils
import common.async.callback.ResultCallback

internal class UserLocationObserver(private val presenter: LocationDetailsPresenterImpl) : ResultCallback<UserLocation>() {

    override fun onSuccess(userLocation: UserLocation) {
        presenter.getLocation()?.let {
            val distance = AppUtils.distanceMeters(it, userLocation)
            // Writes the distance in meters onto the stored location object itself, so the m/km
            // text uses it.
            it.distance = distance
        }
        // Runs even when the location is null, in which case showLocation does nothing.
        presenter.getView().showLocation(presenter.getLocation())
    }

    /**
     * No stored user position yet, or any other error: show the location without a distance.
     */
    override fun onError(e: Throwable) {
        presenter.getView().showLocation(presenter.getLocation())
    }
}
