/*
 * Logs failures of the profile update started by ProfileSyncObserver, after the base callback's
 * own error handling.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

internal class ProfileSyncErrorCallback(private val parent: ProfileSyncObserver) : EmptyCallback() {
    override fun onError(e: Throwable) {
        super.onError(e)
        parent.presenter.logger.showError(e)
    }
}
