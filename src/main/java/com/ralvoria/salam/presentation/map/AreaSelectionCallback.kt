/*
 * Implements the area-picker result callback by passing each chosen area to the bottom sheet's
 * setSelectedArea.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.presentation.callback.ResultCallback

class AreaSelectionCallback(private val sheet: MapAreasSheet) : ResultCallback<LocationArea> {

    override fun onResult(item: LocationArea) {
        sheet.setSelectedArea(item)
    }
}
