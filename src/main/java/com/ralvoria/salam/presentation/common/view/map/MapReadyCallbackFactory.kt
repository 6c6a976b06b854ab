package com.ralvoria.salam.presentation.common.view.map

import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyCallbackFactory(
    val mapView: SalamMapView
) : () -> OnMapReadyCallback {

    /**
     * Each call returns a new callback, handing it this factory.
     */
    override fun invoke(): OnMapReadyCallback = SalamMapView.MapReadyCallback(mapView)

}
