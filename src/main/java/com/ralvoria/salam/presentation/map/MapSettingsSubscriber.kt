package com.ralvoria.salam.presentation.map

import androidx.room.EmptyResultSetException
import com.ralvoria.salam.framework.data.local.MapSettings
import d.b.e.c_2

class MapSettingsSubscriber internal constructor(private val presenter: MapPresenter) : c_2<MapSettings>() {

    override fun onSuccess(settings: MapSettings) {
        presenter.setMapSettings(settings)
    }

    /**
     * An empty settings query clears the presenter's settings with null. Any other throwable goes
     * to the logger.
     */
    override fun a(e: Throwable) {
        when (e) {
            is EmptyResultSetException -> presenter.setMapSettings(null)
            else -> presenter.logger.showError(e)
        }
    }
}
