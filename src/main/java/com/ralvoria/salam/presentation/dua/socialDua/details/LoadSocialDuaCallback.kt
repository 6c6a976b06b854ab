/*
 * Observer for a full fetch of a social dua: on success it stores the response's dua in the
 * presenter and then has the view show the dua and its requests.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse

class LoadSocialDuaCallback(
    private val presenter: SocialDuaDetailsPresenter
) : BaseObserver<SocialDuaResponse>() {

    override fun onNext(response: SocialDuaResponse) {
        // Despite the field name, the value is a single SocialDua, and the same object is both
        // stored and shown.
        val socialDua = response.socialDuaList
        presenter.dua = socialDua
        presenter.view.showSocialDua(socialDua)
        presenter.view.showRequests(response.requests)
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }
}
