/*
 * Logs failures of the profile update started by ProfileObserver, after the base callback's error
 * handling.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

internal class ProfileUpdateCallback(private val parent: ProfileObserver) : EmptyCallback() {
    override fun onError(e: Throwable) {
        super.onError(e)
        parent.presenter.logger.showError(e)
    }
}
