/*
 * Delivers a complete list of locations as one result to the presenter's showLocations, passing
 * the list on unchanged.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.callback.ResultCallback

class MapLocationListCallback(private val activity: MapActivity)
    : ResultCallback<List<Location>> {
    override fun onResult(item: List<Location>) =
        activity.presenter.showLocations(item)
}
