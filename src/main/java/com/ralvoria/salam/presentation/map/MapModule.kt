/*
 * Static factories that build the map interactor and the presenter; @JvmStatic lets Java callers
 * invoke them directly on MapModule.
 */
package com.ralvoria.salam.presentation.map

import app.repository.DataRepository
import app.prayer.api.LocationSource
import app.prayer.api.MessageCallback

abstract class MapModule {

    companion object {

        @JvmStatic
        fun createInteractor(contentManager: DataRepository, locationManager: LocationSource): MapRepository {
            return MapInteractorImpl(contentManager, locationManager)
        }

        @JvmStatic
        fun createPresenter(view: MapView, interactor: MapRepository, logger: MessageCallback): MapPresenterContract {
            return MapPresenter(view, interactor, logger)
        }
    }
}
