/*
 * Dagger module providing the sync interactor, backed by DataRepository, and the presenter, which
 * gets the view, that interactor and the MessageCallback used to show sync errors.
 */
package com.ralvoria.salam.presentation.manasik

import app.prayer.api.MessageCallback
import app.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
abstract class ManasikModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun createInteractor(contentManager: DataRepository): SyncInteractor {
            return SyncInteractorImpl(contentManager)
        }

        @JvmStatic
        @Provides
        fun createPresenter(view: ManasikView,
                            interactor: SyncInteractor,
                            logger: MessageCallback): ManasikPresenter {
            return ManasikPresenterImpl(view, interactor, logger)
        }
    }
}
