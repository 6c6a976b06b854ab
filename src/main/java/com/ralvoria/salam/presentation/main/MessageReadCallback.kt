/*
 * Handles the reply to opening a message by lowering the unread count the presenter holds and
 * saving it through the interactor. Errors go to the presenter's logger, and error codes go to
 * presenter.handleResult.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.MessageResponse
import com.ralvoria.salam.framework.data.local.NotificationCount

class MessageReadCallback(val presenter: MainPresenter) : ErrorHandlingObserver<MessageResponse>() {

    override fun onNext(message: MessageResponse) {
        super.onNext(message)
        // A read message lowers the locally stored unread count
        val count: NotificationCount? = presenter.notificationCount
        if (count != null) {
            // A count at zero is not lowered; the presenter is marked as having a pending
            // notification instead. If no count is loaded yet, nothing happens.
            if (count.notificationCount > 0) {
                count.notificationCount = count.notificationCount - 1
                presenter.interactor.saveNotificationCount(count, UnreadCountErrorCallback(this))
            } else {
                presenter.isNotificationPending = true
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        this.presenter.logger.showError(e)
    }

    override fun handleErrorCode(errorCode: Int) {
        presenter.handleResult(errorCode)
    }
}
