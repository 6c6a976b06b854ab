/*
 * Sends a failed save of the lowered unread count to the presenter's logger through the owning
 * MessageReadCallback.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class UnreadCountErrorCallback(private val parent: MessageReadCallback) : EmptyCallback() {

    override fun onError(e: Throwable) {
        parent.presenter.logger.showError(e)
    }
}
