/*
 * Logs a failed IMSAK ringtone save. The presenter is reached through RingtoneObserver,
 * LocationSaveHandler and LocationObserver in turn.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class RingtoneSaveErrorHandler(private val parent: RingtoneObserver) : EmptyCallback() {
    override fun onError(e: Throwable) {
        parent.parent.parent.presenter.logger.showError(e)
    }
}
