/*
 * Makes the force update dialog's update action call the splash presenter's onStart again.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.presentation.splash.dialog.ForceUpdateDialog

internal class ForceUpdateListener(private val activity: SplashActivity) : ForceUpdateDialog.UpdateListener {

    override fun onUpdate() {
        activity.presenter.onStart()
    }
}
