/*
 * Presenter for the live screen that forwards each action straight to the view, so the activity
 * does all setup, sharing and closing.
 */
package com.ralvoria.salam.presentation.live

import app.prayer.api.MessageCallback

class LivePresenterImpl(
        private val view: LiveView,
        private val interactor: LiveInteractor,
        private val logger: MessageCallback
) : LivePresenter {
    override fun onCreate() {
        view.setupWebView()
    }

    override fun shareContent() {
        view.shareContent()
    }

    override fun close() {
        view.close()
    }
}
