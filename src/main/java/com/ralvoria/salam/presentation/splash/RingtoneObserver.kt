/*
 * Checks the IMSAK ringtone loaded after a location save. Outside Ramadan, when the loaded
 * ringtone has a path, it calls saveRingtone for IMSAK with an empty path string and
 * RingtoneSaveErrorHandler. Otherwise it does nothing.
 */
package com.ralvoria.salam.presentation.splash

import app.prayer.api.SoundSource
import com.ralvoria.salam.framework.data.local.Ringtone
import com.ralvoria.salam.presentation.common.utils.AppUtils
import io.reactivex.observers.DisposableSingleObserver

class RingtoneObserver(val parent: LocationSaveHandler) : DisposableSingleObserver<Ringtone>() {

    override fun onSuccess(t: Ringtone) {
        if (!AppUtils.isRamadan() && t.ringtonePath != null) {
            // parent.parent reaches the presenter through LocationSaveHandler and then
            // LocationObserver.
            parent.parent.presenter.interactor.saveRingtone(
                SoundSource.SoundPrayer.IMSAK,
                "",
                RingtoneSaveErrorHandler(this)
            )
        }
    }

    override fun onError(e: Throwable) {
        parent.parent.presenter.logger.showError(e)
    }
}
