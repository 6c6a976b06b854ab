package com.ralvoria.salam.presentation.common.view.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class CameraMoveCallback(
    private val mapView: SalamMapView,
    private val latitude: Double?,
    private val longitude: Double?,
    private val closeZoom: Boolean?
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // A closeZoom of true uses zoom 13, while false or null uses zoom 10.
        mapView.animateCameraTo(googleMap, latitude, longitude, if (closeZoom == true) 13F else 10F)
    }

}
