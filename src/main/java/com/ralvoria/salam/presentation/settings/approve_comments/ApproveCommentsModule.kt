/*
 * Dagger bindings for the approve-comments screen. The token comes from DataRepository through
 * ContentManagerTokenProvider, and the presenter is built from the view, that token provider and a
 * MessageCallback.
 */
package com.ralvoria.salam.presentation.settings.approve_comments

import app.prayer.api.MessageCallback
import app.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
abstract class ApproveCommentsModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideTokenProvider(
            contentManager: DataRepository
        ): TokenProvider {
            return ContentManagerTokenProvider(contentManager)
        }

        @Provides
        @JvmStatic
        fun providePresenter(
            view: ApproveCommentsView,
            interactor: TokenProvider,
            logger: MessageCallback
        ): ApproveCommentsPresenter {
            return ApproveCommentsPresenterImpl(view, interactor, logger)
        }
    }

}
