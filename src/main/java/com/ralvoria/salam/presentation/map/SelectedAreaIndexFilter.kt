/*
 * Matches locations whose parentArea equals the presenter's selectedAreaId at the time of each
 * call; without mapSettingsData it compares against null.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location

internal class SelectedAreaIndexFilter(private val locations: List<Location>,
                                       private val presenter: MapPresenter,
                                       private val index: Int) : (Location) -> Boolean {

    override fun invoke(location: Location): Boolean {
        return location.parentArea == presenter.mapSettingsData?.selectedAreaId
    }
}
