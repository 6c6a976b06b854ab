/*
 * Once the map is ready, wraps the loaded pin bitmap and its listener's location in a
 * LocationClusterItem and adds it; nothing is added while clusterManager is null.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MarkerAddCallback(
    private val loadListener: PinLoadListener,
    private val bitmap: Bitmap
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        val clusterItem = LocationClusterItem(loadListener.location, bitmap)
        loadListener.callback.mapView.clusterManager?.addItem(clusterItem)
    }

}
