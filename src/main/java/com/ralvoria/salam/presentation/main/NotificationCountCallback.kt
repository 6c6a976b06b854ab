/*
 * Receives the locally stored unread count. It stores each value on the main presenter, reached
 * through ReloadOnCompleteCallback's parent chain, and then shows it as the badge number. Errors
 * go to that presenter's logger, and completion does nothing.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.data.local.NotificationCount
import io.reactivex.subscribers.DisposableSubscriber

internal class NotificationCountCallback(private val presenter: ReloadOnCompleteCallback) : DisposableSubscriber<NotificationCount>() {

    override fun onNext(notificationCount: NotificationCount) {
        presenter.parent.presenter.notificationCount = notificationCount
        // The value is read back through the presenter, so the badge shows what the presenter
        // stored.
        val unreadCount = presenter.parent.presenter.notificationCount
        if (unreadCount != null) {
            presenter.parent.presenter.view.showNotificationCount(unreadCount.notificationCount)
        }
    }

    override fun onError(e: Throwable) {
        presenter.parent.presenter.logger.showError(e)
    }

    override fun onComplete() {
    }
}
