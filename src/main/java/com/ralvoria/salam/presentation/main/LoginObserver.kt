/*
 * Handles the login call started by a verifiesAccount deep link. A verified response stores the
 * session and then starts the notification count and profile fetches. An unverified response is
 * ignored.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.LoginResponse

internal class LoginObserver(
    private val presenter: MainPresenter,
    private val link: String,
    private val url: String,
) : ErrorHandlingObserver<LoginResponse>() {
    override fun onNext(response: LoginResponse) {
        if (response.isVerified) {
            presenter.interactor.saveSession(response.token, response.refreshToken, response.isVerified, response.userId)
            presenter.fetchNotificationCount()
            presenter.fetchProfile()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }

    /**
     * Error codes go to the presenter's shared mapping onto connection or service errors.
     */
    override fun handleErrorCode(code: Int) {
        presenter.handleResult(code)
    }
}
