/*
 * Forwards a tap on the cancel button to the activity's presenter, which then closes the
 * invitation screen.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import android.view.View

internal class CancelClickListener(private val activity: CreateSocialDuaInvitationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.cancel()
    }
}
