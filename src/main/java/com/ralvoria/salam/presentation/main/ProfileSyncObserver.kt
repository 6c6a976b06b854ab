/*
 * Handles the profile fetched by refreshContent: it updates the stored copy and shows the name,
 * email and image. It overrides no error method, so fetch failures get only BaseObserver's
 * handling and nothing is logged here.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.Profile

internal class ProfileSyncObserver(val presenter: MainPresenter) : BaseObserver<Profile>() {
    override fun onNext(profile: Profile) {
        super.onNext(profile)
        presenter.interactor.updateProfile(profile, ProfileSyncErrorCallback(this))
        val fullName = profile.firstName + " " + profile.lastName
        val displayName: String
        if (profile.userName != null) {
            displayName = fullName + " (" + profile.userName + ")"
        } else {
            displayName = fullName
        }
        presenter.view.showProfile(displayName, profile.email, profile.image)
    }
}
