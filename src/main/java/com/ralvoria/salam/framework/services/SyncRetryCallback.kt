package com.ralvoria.salam.framework.services

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class SyncRetryCallback(private val parent: SyncPrayerResponseCallback)
    : EmptyCallback() {

    /**
     * The logger is reached through SyncPrayerResponseCallback, then LocationCallback, then the
     * service.
     */
    override fun onError(e: Throwable) {
        parent.parent.service.logger.showError(e)
    }
}
