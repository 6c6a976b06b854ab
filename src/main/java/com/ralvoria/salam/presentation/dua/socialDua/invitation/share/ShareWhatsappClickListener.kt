/*
 * Forwards a tap on the WhatsApp button to the presenter, which shares the link to that app and
 * logs the share.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import android.view.View

internal class ShareWhatsappClickListener(private val activity: ShareSocialDuaInvitationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.shareWhatsapp()

    }
}
