/*
 * Passes each view action straight back to the view or on to the interactor. sync hands over a
 * SyncCallback, which reads the public view and logger to report the result.
 */
package com.ralvoria.salam.presentation.manasik

import app.prayer.api.MessageCallback

class ManasikPresenterImpl(val view: ManasikView,
                           private val interactor: SyncInteractor,
                           val logger: MessageCallback)
    : ManasikPresenter {

    override fun onViewReady() {
        view.setupPager()
    }

    override fun onRetry() {
        view.refreshChildFragments()
    }

    override fun sync() {
        interactor.sync(SyncCallback(this))
    }

    /**
     * Selecting Umrah is only tracked.
     */
    override fun onUmrahSelected() {
        view.trackUmrahClick()
    }

    override fun onHajjSelected() {
        view.trackHajjClick()
    }
}
