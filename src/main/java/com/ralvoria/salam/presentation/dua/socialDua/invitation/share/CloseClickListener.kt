/*
 * Forwards a tap on the share screen's cancel button to the presenter, which finishes the
 * activity.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import android.view.View

internal class CloseClickListener(private val activity: ShareSocialDuaInvitationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.close()
    }
}
