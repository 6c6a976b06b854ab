/*
 * Recenters the owning MyLocationCallback's map on a last known location, passing false; a null
 * location leaves the camera unmoved.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

internal class LastLocationListener(private val owner: MyLocationCallback) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        location?.let { owner.mapView.moveCameraTo(it.latitude, it.longitude, false) }
    }
}
