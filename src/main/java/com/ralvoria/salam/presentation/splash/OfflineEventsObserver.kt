/*
 * Passes the offline events loaded during splash creation to the view for tracking. If loading
 * fails, the error is only logged and nothing is tracked.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.data.local.OfflineEvent
import io.reactivex.observers.DisposableSingleObserver

class OfflineEventsObserver(private val presenter: SplashPresenterImpl) :
    DisposableSingleObserver<List<OfflineEvent>>() {

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

    override fun onSuccess(t: List<OfflineEvent>) {
        presenter.view.trackOfflineEvents(t)
    }
}
