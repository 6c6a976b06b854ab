package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.presentation.callback.VoidCallback

class MapActionCallback(private val activity: MapActivity) : VoidCallback {
    /**
     * Takes no value; each call switches the presenter to `onMapGesture`.
     */
    override fun call() = activity.presenter.onMapGesture()
}
