/*
 * Observer for the create request that passes its outcome to the presenter's view. On success it
 * opens sharing and records analytics. On error it logs through the presenter's logger and shows a
 * service error.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDua

class InvitationRequestCallback(private val presenter: InvitationPresenterImpl) : BaseObserver<SocialDua>() {
    override fun onNext(socialDua: SocialDua) {
        presenter.view.showInvitationCreated(socialDua)
        presenter.view.showLoading()
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
        presenter.view.showServiceError()
    }

}
