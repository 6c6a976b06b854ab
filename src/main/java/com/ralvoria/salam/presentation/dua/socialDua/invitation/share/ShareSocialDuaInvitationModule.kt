/*
 * A Dagger module that supplies the share screen's interactor and presenter. It uses @JvmStatic
 * provider methods in a companion object, and the presenter is built from the bound ShareView, the
 * interactor and a MessageCallback.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import app.repository.DataRepository
import app.prayer.api.MessageCallback
import dagger.Module
import dagger.Provides

@Module
abstract class ShareSocialDuaInvitationModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun createInteractor(contentManager: DataRepository): ShareInteractor {
            return ShareInteractorImpl(contentManager)
        }

        @Provides
        @JvmStatic
        fun createPresenter(view: ShareView, interactor: ShareInteractor, logger: MessageCallback): SharePresenter {
            return ShareSocialDuaInvitationPresenterImpl(view, interactor, logger)
        }

    }
}
