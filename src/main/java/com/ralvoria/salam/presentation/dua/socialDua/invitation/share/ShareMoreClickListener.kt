/*
 * Forwards a tap on the share-more button to the presenter, which opens the general text share and
 * logs the share.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import android.view.View

internal class ShareMoreClickListener(private val activity: ShareSocialDuaInvitationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.shareMore()

    }
}
