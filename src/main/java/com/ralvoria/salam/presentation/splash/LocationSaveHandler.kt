/*
 * Continues after the asynchronous location save started by LocationObserver succeeds. It starts
 * loading the IMSAK ringtone, handled by RingtoneObserver, and saves the same location again
 * through saveLocation. Save failures are logged.
 */
package com.ralvoria.salam.presentation.splash

import app.prayer.api.SoundSource
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class LocationSaveHandler(val parent: LocationObserver, private val location: UserLocation) :
    EmptyCallback() {

    override fun onComplete() {
        super.onComplete()
        parent.presenter.interactor.loadRingtone(SoundSource.SoundPrayer.IMSAK,
            RingtoneObserver(this)
        )
        parent.presenter.interactor.saveLocation(location)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        parent.presenter.logger.showError(e);
    }
}
