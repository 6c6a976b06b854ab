package com.ralvoria.salam.presentation.socialdua

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse

/**
 * isLoggedIn gates every load and the invite flow in the presenter.
 */
interface SocialDuaInteractor {
    fun fetchSocialDuas(listener: BaseObserver<SocialDuaListResponse>)
    fun isLoggedIn(): Boolean
}
