/*
 * Builds the interactor from a DataRepository and the presenter from a view, that interactor and a
 * logger; @JvmStatic lets Java call both as static methods.
 */
package com.ralvoria.salam.presentation.socialdua

import app.repository.DataRepository
import app.prayer.api.MessageCallback

abstract class SocialDuaPresenterFactory {
    companion object {
        @JvmStatic
        fun createPresenter(
            view: SocialDuaView,
            interactor: SocialDuaInteractor,
            logger: MessageCallback
        ): SocialDuaPresenter {
            return SocialDuaPresenterImpl(view, interactor, logger)
        }

        @JvmStatic
        fun createInteractor(contentManager: DataRepository): SocialDuaInteractor {
            return SocialDuaInteractorImpl(contentManager)
        }
    }

}
