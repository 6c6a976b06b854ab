/*
 * Receives the single Long tick from the splash delay timer and opens the next screen. Timer
 * errors are only logged, and subscription and completion are ignored.
 */
package com.ralvoria.salam.presentation.splash

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DelayObserver(private val presenter: SplashPresenterImpl) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

    override fun onComplete() {}

    override fun onNext(tick: Any) {
        onTick(tick as Long)
    }

    fun onTick(tick: Long) {
        presenter.view.openNextScreen(true)
    }
}
