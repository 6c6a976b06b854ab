/*
 * Receives the sync result for the presenter. Success and error both stop the refresh spinner, and
 * errors go to the logger.
 */
package com.ralvoria.salam.presentation.manasik

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SyncResponse

class SyncCallback(private val presenter: ManasikPresenterImpl) : BaseObserver<SyncResponse>() {

    override fun onNext(syncResponse: SyncResponse) {
        presenter.view.hideRefreshing()

        // Only a response with a non-null query shows the refresh prompt.
        if (syncResponse.query != null) {
            presenter.view.showRefreshSnackbar()
        }
    }

    override fun onError(e: Throwable) {
        presenter.view.hideRefreshing()
        presenter.logger.showError(e)
    }
}
