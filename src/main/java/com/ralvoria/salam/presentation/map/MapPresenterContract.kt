/*
 * Declares what the map screen's presenter handles: lifecycle and closing, the location permission
 * result, gestures and taps, and requests to show categories, filters, areas, locations and links.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea

interface MapPresenterContract {

    fun onCreate()

    fun closeScreen()

    fun onLocationPermissionDenied()

    fun onLocationPermissionGranted()

    fun onMapGesture()

    fun onLocationButtonClick()

    /**
     * Takes an Int, while `showLocationById` takes a Long id.
     */
    fun showCategory(categoryIndex: Int)

    fun showFilters()

    /**
     * The area is nullable, so implementations have to accept null.
     */
    fun showArea(area: LocationArea?)

    fun showLocationById(id: Long)

    fun openDirections(location: Location)

    fun showUrl(url: String)

    fun onMarkerClick(location: Location)

    fun showLocations(locations: List<Location>)

    fun showOnMap(location: Location)
}
