package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea

/**
 * Matches locations whose parent area is the parent area of the given location area
 */
internal class LocationAreaFilter(private val locations: List<Location>,
                                  private val presenter: MapPresenter,
                                  private val area: LocationArea?) : (Location) -> Boolean {

    /**
     * If area is null the comparison is against null, so only locations whose parentArea is null
     * match.
     */
    override fun invoke(location: Location): Boolean {
        return location.parentArea == area?.parentArea
    }
}
