/*
 * Companion factory for the main screen's parts. Build the interactor first, because
 * createPresenter needs it along with the view and logger.
 */
package com.ralvoria.salam.presentation.main

import app.prayer.api.MessageCallback
import app.repository.DataRepository

abstract class MainComponents {

    companion object MainComponentsFactory {

        @JvmStatic
        fun createInteractor(contentManager: DataRepository): MainInteractor {
            return MainInteractorImpl(contentManager)
        }

        @JvmStatic
        fun createPresenter(view: MainView, logger: MessageCallback, interactor: MainInteractor): MainPresenter {
            return MainPresenter(view, logger, interactor)
        }
    }
}
