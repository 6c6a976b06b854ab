/*
 * Passes completion and errors unchanged to a wrapped EmptyCallback; SplashInteractorImpl makes
 * one for each default ringtone removal.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

internal class InteractorCallback(private val interactor: SplashInteractorImpl, private val delegate: EmptyCallback) : EmptyCallback() {

    override fun onComplete() {
        delegate.onComplete()
    }

    override fun onError(e: Throwable) {
        delegate.onError(e)
    }
}
