/*
 * Handles a profile reload after data changes: it saves the profile, shows the formatted name,
 * email and image, and posts the dua state.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.Profile

internal class ProfileLoadObserver(val presenter: MainPresenter) : BaseObserver<Profile>() {
    override fun onNext(profile: Profile) {
        super.onNext(profile)
        presenter.interactor.saveProfile(profile, ProfileLoadErrorCallback(this))
        // Name format: first and last name joined by a space, with the user name added in
        // parentheses when present, e.g. "F L (u)".
        val fullName = profile.firstName + " " + profile.lastName
        val displayName: String
        if (profile.userName != null) {
            displayName = fullName + " (" + profile.userName + ")"
        } else {
            displayName = fullName
        }
        presenter.view.showProfile(displayName, profile.email, profile.image)
        presenter.view.postDuaState()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }
}
