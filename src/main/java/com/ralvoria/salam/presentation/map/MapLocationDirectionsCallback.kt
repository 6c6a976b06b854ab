package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.callback.ResultCallback

class MapLocationDirectionsCallback(private val activity: MapActivity)
    : ResultCallback<Location> {
    /**
     * Forwards the chosen location unchanged to the presenter's `onMarkerClick`.
     */
    override fun onResult(item: Location) = activity.presenter.onMarkerClick(item)
}
