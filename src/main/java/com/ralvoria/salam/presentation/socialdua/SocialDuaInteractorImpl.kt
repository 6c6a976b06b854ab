/*
 * Delegates both interactor calls to DataRepository: fetching hands the observer to the
 * repository, which delivers the response or the error to it.
 */
package com.ralvoria.salam.presentation.socialdua

import app.repository.DataRepository
import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse

class SocialDuaInteractorImpl(private val contentManager: DataRepository) :
    SocialDuaInteractor {
    override fun fetchSocialDuas(listener: BaseObserver<SocialDuaListResponse>) {
        contentManager.getSocialDuas(listener)
    }

    /**
     * Returns the repository's logged-in state.
     */
    override fun isLoggedIn(): Boolean {
        return contentManager.isLoggedIn()
    }
}
