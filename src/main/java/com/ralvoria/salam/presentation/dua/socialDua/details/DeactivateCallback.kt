/*
 * Observer for a deactivate call: on success it sets the held dua's active flag to 0 and has the
 * view show the deactivated state, and errors go to the presenter's logger.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDua
import retrofit2.Response

class DeactivateCallback(
    private val dua: SocialDua,
    private val presenter: SocialDuaDetailsPresenter
) : BaseObserver<Response<Void>>() {

    override fun onNext(t: Response<Void>) {
        dua.active = 0
        presenter.view.showDeactivated()
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

}
