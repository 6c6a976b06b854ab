package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea

interface MapPresenterContract {

    fun onCreate()

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showEmpty()

    fun showMap()

    /**
     * Takes an Int, while `showLocationById` takes a Long id.
     */
    fun showCategory(id: Int)

    fun showFilters()

    fun showArea(area: LocationArea?)

    fun showLocationById(id: Long)

    fun showLocationDetail(location: Location)

    fun showUrl(url: String)

    fun showDirections(location: Location)

    fun showLocations(locations: List<Location>)

    fun showOnMap(location: Location)
}
