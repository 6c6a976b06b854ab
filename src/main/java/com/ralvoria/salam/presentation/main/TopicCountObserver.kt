/*
 * First step of the drawer count load: passes the favorites count, even when null, on to
 * CountDetailObserver along with the My Dua request.
 */
package com.ralvoria.salam.presentation.main

import rx.core.observers.DbListCallback

internal class TopicCountObserver(val presenter: MainPresenter) : DbListCallback<Int>() {
    override fun onComplete() {}

    override fun onSuccess(count: Int?) {
        presenter.interactor.loadMyDuaCount(CountDetailObserver(this, count))
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }
}
