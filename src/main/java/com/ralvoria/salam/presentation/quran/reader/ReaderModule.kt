/*
 * Builds the reader's interactor over the Quran, content and planner repositories, and a presenter
 * bound to a view, an interactor, a logger and style options. createPresenter takes an interactor
 * as input, which provideInteractor can supply.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.prayer.api.MessageCallback
import app.prayer.api.PlannerSource
import app.repository.DataRepository
import app.repository.QuranRepository
import app.repository.ReaderStyleOptions

/**
 * Factory class to provide the dependencies for the presenter
 */
abstract class ReaderModule {

    companion object {

        @JvmStatic
        fun provideInteractor(
            quranManager: QuranRepository, contentManager: DataRepository,
            plannerManager: PlannerSource
        ): QuranReaderInteractor {
            return QuranReaderInteractorImpl(
                quranManager,
                contentManager, plannerManager
            )
        }

        @JvmStatic
        fun createPresenter(
            view: ReaderView, interactor: QuranReaderInteractor,
            logger: MessageCallback, utils: ReaderStyleOptions
        ): ReaderPresenter {
            // Exposed as ReaderPresenter, while the observers in this package take the concrete
            // QuranReaderPresenter.
            return QuranReaderPresenter(view, interactor, logger, utils)
        }
    }
}
