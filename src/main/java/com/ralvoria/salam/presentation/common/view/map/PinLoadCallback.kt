/*
 * Starts one thumbnail load per entry in the map view's locations, using its categoryPin, each
 * with its own PinLoadListener that later adds the marker; an empty list loads nothing.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralvoria.salam.presentation.common.utils.ImageLoader

internal class PinLoadCallback(
    val mapView: SalamMapView
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        val imageView = ImageView(mapView.context)

        with(imageView) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Passing this callback lets each listener reach mapView and its clusterManager.
        mapView.locations.forEach {
            ImageLoader.getInstance().loadThumbnail(
                mapView.context,
                it.categoryPin,
                PinLoadListener(it, this)
            )
        }
    }

}
