/*
 * Delegates syncing to DataRepository, passing the observer through unchanged so results reach it
 * directly.
 */
package com.ralvoria.salam.presentation.manasik

import app.network.rx.BaseObserver
import app.repository.DataRepository
import com.ralvoria.salam.framework.api.entity.SyncResponse

class SyncInteractorImpl(private val contentManager: DataRepository) : SyncInteractor {

    override fun sync(listener: BaseObserver<SyncResponse>) {
        contentManager.sync(listener)
    }
}
