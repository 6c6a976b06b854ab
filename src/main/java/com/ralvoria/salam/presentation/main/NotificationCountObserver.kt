/*
 * Receives the fetched notification count, applies any pending decrement and saves the count
 * locally. ReloadOnCompleteCallback then re-observes the stored count.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.NotificationCount

internal class NotificationCountObserver(val presenter: MainPresenter) : ErrorHandlingObserver<NotificationCount>() {
    override fun onNext(result: com.ralvoria.salam.framework.api.entity.NotificationCount) {
        if (presenter.isNotificationPending) {
            val count = presenter.notificationCount
            // Example: with the flag pending, a local count of 3 and a fetched 5, the code saves 4
            // and clears the flag. A null or zero local count leaves both the result and the flag
            // unchanged.
            if (count != null && count.notificationCount != 0) {
                result.notificationCount -= 1
                presenter.isNotificationPending = false
            }
        }

        presenter.interactor.saveLocalNotificationCount(result, ReloadOnCompleteCallback(this))
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

    override fun handleErrorCode(code: Int) {
        presenter.handleResult(code)
    }
}
