/*
 * Bridges a ResultCallback of Location to the activity's presenter, reading activity.presenter on
 * each call instead of holding the presenter itself.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.callback.ResultCallback

class MapLocationCallback(
    private val activity: MapActivity
) : ResultCallback<Location> {
    /**
     * Routes the location to `openDirections`; `MapLocationDetailCallback` handles
     * `showOnMap`.
     */
    override fun onResult(item: Location) = activity.presenter.openDirections(item)
}
