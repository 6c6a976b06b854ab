package com.ralvoria.salam.presentation.map.details

import androidx.room.EmptyResultSetException
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.presentation.common.utils.AppUtils
import common.async.callback.ResultCallback

internal class UserLocationObserver(private val presenter: LocationDetailsPresenterImpl) : ResultCallback<UserLocation>() {

    /**
     * The distance is written into the presenter's own Location object, so it persists after the
     * screen is shown.
     */
    override fun onSuccess(userLocation: UserLocation) {
        presenter.getLocation()?.let {
            val distance = AppUtils.distanceMeters(it, userLocation)
            it.distance = distance
        }
        presenter.getView().showLocation(presenter.getLocation())
    }

    /**
     * Any other error leaves the screen empty, with no location shown at all.
     */
    override fun onError(e: Throwable) {
        // No stored user position yet: show the location without a distance
        if (e is EmptyResultSetException) {
            presenter.getView().showLocation(presenter.getLocation())
        }
    }
}
