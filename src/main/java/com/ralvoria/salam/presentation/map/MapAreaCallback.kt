/*
 * Forwards an area delivered through a ResultCallback straight to the MapActivity presenter's
 * showArea.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.presentation.callback.ResultCallback

class MapAreaCallback(private val activity: MapActivity) : ResultCallback<LocationArea> {
    override fun onResult(item: LocationArea) = activity.presenter.showArea(item)
}
