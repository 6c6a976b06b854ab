package com.ralvoria.salam.presentation.splash

import d.b.e.c_2

class DuaIdsObserver(private val presenter: SplashPresenter2) : c_2<List<Long>>() {

    /**
     * The returned ids are unused; a successful save only turns notifications off.
     */
    override fun onSuccess(t: List<Long>) {
        presenter.interactor.isNotificationEnabled = false
    }

    override fun a(e: Throwable) {
        presenter.logger.showError(e)
    }
}
