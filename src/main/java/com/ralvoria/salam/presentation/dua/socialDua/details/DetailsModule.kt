/*
 * Static factory that wires the details screen: createInteractor wraps a DataRepository, and
 * createPresenter joins view, interactor and logger into a SocialDuaDetailsPresenter, which it
 * returns behind the DetailsPresenter interface.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.prayer.api.MessageCallback
import app.repository.DataRepository

abstract class DetailsModule {

    companion object Factory {

        @JvmStatic
        fun createInteractor(contentManager: DataRepository): SocialDuaInteractor {
            return SocialDuaInteractorImpl(contentManager)
        }

        @JvmStatic
        fun createPresenter(
            view: DetailsView,
            interactor: SocialDuaInteractor,
            logger: MessageCallback
        ): DetailsPresenter {
            return SocialDuaDetailsPresenter(view, interactor, logger)
        }

    }

}
