/*
 * Observer for saving a request, bound to that request: on success the view removes it from the
 * list and then shows progress, and errors go to the presenter's logger.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.PrayerRequest
import retrofit2.Response

class SaveRequestCallback(
    private val presenter: SocialDuaDetailsPresenter,
    private val request: PrayerRequest
) : BaseObserver<Response<Void>>() {

    override fun onNext(t: Response<Void>) {
        presenter.view.removeRequest(request)
        presenter.view.showProgress()
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

}
