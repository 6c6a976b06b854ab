package com.ralvoria.salam.presentation.map

import androidx.room.EmptyResultSetException
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.presentation.common.utils.AppUtils
import io.reactivex.observers.DisposableSingleObserver

class UserLocationSubscriber internal constructor(private val presenter: MapPresenter,
                                                  private val locations: List<Location>,
                                                  private val showFirst: Boolean) : DisposableSingleObserver<UserLocation>() {

    override fun onSuccess(userLocation: UserLocation) {
        // Compute distance of each location from user
        for (location in locations) {
            // The distance is written into the shared Location objects, so the caller's list also
            // carries the new values.
            location.distance = AppUtils.distanceMeters(location, userLocation)
        }

        // Show sorted locations
        presenter.view.showLocationList(locations.sortedWith(DistanceComparator()), showFirst)
    }

    override fun onError(throwable: Throwable) {
        // With no stored user location, the list is shown unsorted and distances are not updated.
        // Any other throwable is handled the same way.
        when (throwable) {
            is EmptyResultSetException -> presenter.view.showLocationList(locations, showFirst)
            else -> presenter.view.showLocationList(locations, showFirst)
        }
    }
}
