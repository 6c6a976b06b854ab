/*
 * Delegates both lookups to a DataRepository: locations by key, and the user's position loaded
 * into the given callback.
 */
package com.ralvoria.salam.presentation.map.details

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.local.UserLocation
import app.repository.DataRepository
import common.async.callback.ResultCallback

internal class LocationInteractorImpl(private val contentManager: DataRepository) : LocationInteractor {

    /**
     * Narrows the interface's nullable return type to a non-null Location.
     */
    override fun getLocation(id: Long): Location {
        return contentManager.getLocationByKey(id)
    }

    override fun subscribe(listener: ResultCallback<UserLocation>) {
        contentManager.loadUserLocation(listener)
    }
}
