/*
 * Once the map is ready, turns on the my-location layer and recenters on the last known fix, but
 * only when fine location permission is already granted.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MyLocationCallback(val mapView: SalamMapView) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // On API levels below 23 this condition is false, so nothing happens there; this callback
        // never requests the permission itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mapView.context.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            val locationClient = LocationServices.getFusedLocationProviderClient(mapView.context)
            locationClient.lastLocation.addOnSuccessListener(LastLocationListener(this))
        }
    }

}
