/*
 * Handles the default-ringtone load started in the splash presenter's onCreate. Only onError is
 * overridden, so failures go to the presenter's logger.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class LogErrorHandler(private val presenter: SplashPresenterImpl) : EmptyCallback() {
    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

}
