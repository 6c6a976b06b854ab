/*
 * Forwards a tap on the copy button to the presenter, which copies the invitation link and logs
 * the share.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import android.view.View

internal class CopyLinkClickListener(private val activity: ShareSocialDuaInvitationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.copyLink()

    }
}
