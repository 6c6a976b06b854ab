/*
 * A Dagger module that supplies the invitation screen's interactor and presenter. It uses
 * @JvmStatic provider methods in a companion object, and the presenter is built from the bound
 * InvitationView, the interactor and a MessageCallback.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import app.repository.DataRepository
import app.prayer.api.MessageCallback
import dagger.Module
import dagger.Provides

@Module
abstract class CreateSocialDuaInvitationModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun createInteractor(contentManager: DataRepository): InvitationInteractor {
            return InvitationInteractorImpl(contentManager)
        }

        @Provides
        @JvmStatic
        fun createPresenter(view: InvitationView, interactor: InvitationInteractor, logger: MessageCallback): InvitationPresenter {
            return InvitationPresenterImpl(view, interactor, logger)
        }

    }
}
