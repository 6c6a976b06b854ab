/*
 * A single-value observer that passes loaded MapSettings to the presenter.
 */
package com.ralvoria.salam.presentation.map

import androidx.room.EmptyResultSetException
import com.ralvoria.salam.framework.data.local.MapSettings
import io.reactivex.observers.DisposableSingleObserver

class MapSettingsSubscriber internal constructor(private val presenter: MapPresenter) : DisposableSingleObserver<MapSettings>() {

    override fun onSuccess(settings: MapSettings) {
        presenter.loadMapSettings(settings)
    }

    override fun onError(e: Throwable) {
        // A Room EmptyResultSetException means no settings row exists, so the presenter receives
        // null; any other error goes only to the logger.
        when (e) {
            is EmptyResultSetException -> presenter.loadMapSettings(null)
            else -> presenter.logger.showError(e)
        }
    }
}
