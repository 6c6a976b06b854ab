/*
 * Once the fetched count is saved locally, starts observing the stored count; save errors are only
 * logged.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

internal class ReloadOnCompleteCallback(val parent: NotificationCountObserver) : EmptyCallback() {
    override fun onComplete() {
        parent.presenter.interactor.observeNotificationCount(NotificationCountCallback(this))
    }

    override fun onError(e: Throwable) {
        parent.presenter.logger.showError(e)
    }
}
