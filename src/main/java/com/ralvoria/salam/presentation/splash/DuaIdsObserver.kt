package com.ralvoria.salam.presentation.splash

import io.reactivex.observers.DisposableSingleObserver

class DuaIdsObserver(private val presenter: SplashPresenterImpl) : DisposableSingleObserver<List<Long>>() {

    /**
     * The returned ids are unused; a successful save clears the flag, so the
     * default duas are seeded once.
     */
    override fun onSuccess(t: List<Long>) {
        presenter.interactor.setNotificationEnabled(false)
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }
}
