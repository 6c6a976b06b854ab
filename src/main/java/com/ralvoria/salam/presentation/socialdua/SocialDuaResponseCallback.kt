/*
 * Observer for one list fetch; it applies the result to the presenter's view.
 */
package com.ralvoria.salam.presentation.socialdua

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse

internal class SocialDuaResponseCallback(private val presenter: SocialDuaPresenterImpl) :
    BaseObserver<SocialDuaListResponse>() {
    override fun onNext(socialDuaResponse: SocialDuaListResponse) {
        val socialDuas = socialDuaResponse.socialDuaList
        // A non-empty list also stores the response's nextImage for the next invite; an empty list
        // shows the empty state instead.
        val isEmpty = if (socialDuas.isNotEmpty()) {
            presenter.setImageName(socialDuaResponse.nextImage)
            presenter.view.showDuaList(socialDuas)
            false
        } else {
            presenter.view.showEmptyState()
            true
        }
        presenter.setFirstLoad(isEmpty)
    }

    /**
     * A failed fetch falls back to the empty state and passes the error to the presenter's logger.
     */
    override fun onError(e: Throwable) {
        presenter.view.showEmptyState()
        presenter.logger.showError(e)
    }

}
