/*
 * Lists every display, navigation and tracking operation the presenter can request, and leaves all
 * Android view work to the implementor.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.framework.data.LocationCategory

/**
 * Contract the presenter drives and MapActivity implements. In MapActivity, the track methods
 * only record analytics.
 */
interface MapView {
    fun showLocationOnMap(location: Location)

    fun showAreaPicker(locationAreas: List<LocationArea>, selectedAreaId: Long)
    /**
     * In MapActivity, a true expandBottomSheet fully expands the sheet and false leaves its state
     * unchanged.
     */
    fun showLocationList(locations: List<Location>, expandBottomSheet: Boolean)
    fun collapseBottomSheet()
    fun hideBottomSheet()
    fun showCategories(categories: List<LocationCategory>)

    fun trackAreaSelect(areaName: String)
    fun trackLocationPinClick(locationName: String)
    fun navigateToLocation(location: Location)
    fun requestLocationPermission()

    fun clearMapView()
    fun showLocationMarkers(locations: List<Location>)

    fun openUrl(url: String)
    fun showLocationById(locationId: Long)
    fun closeScreen()

    /**
     * A null area is accepted and passed on to the camera move and the title.
     */
    fun showArea(area: LocationArea?)
    fun trackDirectionsClick(locationName: String)
    fun trackMapCategorySelect(categoryName: String)
}
