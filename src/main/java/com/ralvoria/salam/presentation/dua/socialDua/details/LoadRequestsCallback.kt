/*
 * Observer for a fetch that refreshes only the request list: it passes the response's requests to
 * the view and leaves the presenter's held dua untouched, and errors are logged.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse

class LoadRequestsCallback(
    private val presenter: SocialDuaDetailsPresenter
) : BaseObserver<SocialDuaResponse>() {

    override fun onNext(response: SocialDuaResponse) {
        presenter.view.showRequests(response.requests)
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }
}
