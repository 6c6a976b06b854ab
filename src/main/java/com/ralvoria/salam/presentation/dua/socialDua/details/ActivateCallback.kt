/*
 * Observer for an activate call: on success it sets the held dua's active flag to 1 and has the
 * view show the resumed state, and errors go to the presenter's logger.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDua
import retrofit2.Response

class ActivateCallback(
    private val dua: SocialDua,
    private val presenter: SocialDuaDetailsPresenter
) : BaseObserver<Response<Void>>() {

    override fun onNext(t: Response<Void>) {
        dua.active = 1
        presenter.view.showResumed()
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

}
