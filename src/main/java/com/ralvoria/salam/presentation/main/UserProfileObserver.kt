/*
 * Fallback for ProfileObserver's error code 1100. It shows the locally stored profile in the same
 * name format as the network observers, but stores nothing and posts no dua state.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.data.local.UserProfile
import common.async.callback.ResultCallback

internal class UserProfileObserver(private val parent: ProfileObserver) : ResultCallback<UserProfile>() {
    override fun onSuccess(profile: UserProfile) {
        val fullName = profile.firstName + " " + profile.lastName
        val displayName: String
        if (profile.userName != null) {
            displayName = fullName + " (" + profile.userName + ")"
        } else {
            displayName = fullName
        }
        parent.presenter.view.showProfile(displayName, profile.email, profile.image)
    }

    override fun onError(e: Throwable) {
        parent.presenter.logger.showError(e)
    }
}
