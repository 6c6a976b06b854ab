/*
 * Observer for a delete call: on success it hides the loading indicator and then shows the delete
 * success message, and errors go to the presenter's logger.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import retrofit2.Response

class DeleteRequestCallback(
    private val presenter: SocialDuaDetailsPresenter
) : BaseObserver<Response<Void>>() {

    override fun onNext(t: Response<Void>) {
        presenter.view.hideLoading()
        presenter.view.showDeleteSuccess()
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

}
