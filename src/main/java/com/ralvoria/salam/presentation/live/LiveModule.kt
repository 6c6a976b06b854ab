/*
 * Dagger module that builds the live screen's interactor and presenter from dependencies in the
 * graph. The presenter receives the interactor that createInteractor produces, and JvmStatic lets
 * Dagger call the companion functions as static providers.
 */
package com.ralvoria.salam.presentation.live

import app.prayer.api.MessageCallback
import app.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
abstract class LiveModule {
    companion object {
        @JvmStatic
        @Provides
        fun createInteractor(contentManager: DataRepository): LiveInteractor {
            return LiveInteractorImpl(contentManager)
        }

        @JvmStatic
        @Provides
        fun createPresenter(view: LiveView, interactor: LiveInteractor, logger: MessageCallback): LivePresenter {
            return LivePresenterImpl(view, interactor, logger)
        }
    }
}
