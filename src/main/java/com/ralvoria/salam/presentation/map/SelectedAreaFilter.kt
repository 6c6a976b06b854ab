/*
 * Matches locations whose parentArea equals the presenter's selectedAreaId, which is read on every
 * call; null settings compare against null.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location

internal class SelectedAreaFilter(private val locations: List<Location>,
                                  private val presenter: MapPresenter) : (Location) -> Boolean {
    override fun invoke(location: Location): Boolean {
        return location.parentArea == presenter.mapSettingsData?.selectedAreaId
    }
}
