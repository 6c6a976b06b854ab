/*
 * Forwards a Long location id received as a result to the presenter's showLocationById.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.presentation.callback.ResultCallback

class MapIdCallback(private val activity: MapActivity) : ResultCallback<Long> {
    override fun onResult(item: Long) = activity.presenter.showLocationById(item)
}
