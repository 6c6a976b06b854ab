/*
 * Logs errors from saving the profile that ProfileLoadObserver loaded; success needs no action
 * here.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

internal class ProfileLoadErrorCallback(private val parent: ProfileLoadObserver) : EmptyCallback() {
    override fun onError(e: Throwable) {
        parent.presenter.logger.showError(e)
    }
}
