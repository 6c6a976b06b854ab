package com.ralvoria.salam.presentation.common.view.map

import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyCallbackFactory(
    val mapView: SalamMapView
) : () -> OnMapReadyCallback {

    /**
     * Each call returns a new callback for the map view.
     */
    override fun invoke(): OnMapReadyCallback = SalamMapView.MapReadyCallback(mapView)

}
