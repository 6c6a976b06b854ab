/*
 * Hands a Location to the presenter's showOnMap, reading the presenter from the activity on each
 * call.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.callback.ResultCallback

class MapLocationDetailCallback(
    private val activity: MapActivity
) : ResultCallback<Location> {
    override fun onResult(item: Location) = activity.presenter.showOnMap(item)
}
