/*
 * Factory functions that build the interactor over a DataRepository, and the presenter from a
 * view, an interactor and a logger; @JvmStatic lets Java callers use them as static methods.
 */
package com.ralvoria.salam.presentation.map.details

import app.repository.DataRepository
import app.prayer.api.MessageCallback

abstract class LocationDetailsProvider {

    companion object {
        @JvmStatic
        fun createInteractor(contentManager: DataRepository): LocationInteractor {
            return LocationInteractorImpl(contentManager)
        }

        @JvmStatic
        fun createPresenter(view: LocationDetailsView, interactor: LocationInteractor, logger: MessageCallback): LocationDetailsPresenter {
            return LocationDetailsPresenterImpl(view, interactor, logger)
        }
    }

}
