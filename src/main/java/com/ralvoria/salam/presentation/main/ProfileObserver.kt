/*
 * Handles the profile fetch on start and after login: it updates the stored profile and shows it.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.Profile

internal class ProfileObserver(val presenter: MainPresenter) : ErrorHandlingObserver<Profile>() {
    override fun onNext(profile: Profile) {
        super.onNext(profile)
        presenter.interactor.updateProfile(profile, ProfileUpdateCallback(this))
        val fullName = profile.firstName + " " + profile.lastName
        val displayName: String
        if (profile.userName != null) {
            displayName = fullName + " (" + profile.userName + ")"
        } else {
            displayName = fullName
        }
        presenter.view.showProfile(displayName, profile.email, profile.image)
    }

    override fun handleErrorCode(code: Int) {
        // Only code 1100 falls back to the locally stored profile for the saved user id. Other
        // codes are ignored here, so no error is shown.
        when(code) {
            1100 -> {
                presenter.interactor.loadUserProfile(presenter.interactor.getUserId(), UserProfileObserver(this))
            }
        }
    }
}
