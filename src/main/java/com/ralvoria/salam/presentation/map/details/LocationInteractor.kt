/*
 * Looks up a location by id and delivers the user's position to a callback.
 */
package com.ralvoria.salam.presentation.map.details

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.local.UserLocation
import common.async.callback.ResultCallback

interface LocationInteractor {
    fun subscribe(listener: ResultCallback<UserLocation>)
    fun getLocation(id: Long): Location?
}
