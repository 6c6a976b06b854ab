/*
 * Disables the invite button and then submits the image name with the current title and message
 * text. The view turns the button back on for every outcome.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import android.view.View
import kotlinx.android.synthetic.main.activity_create_social_dua_invitation.*

internal class InviteClickListener(private val activity: CreateSocialDuaInvitationActivity, private val imageName: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.inviteButton.isEnabled = false
        activity.presenter.submit(imageName, activity.listTitleEditText.text.toString(), activity.messageToShareEditText.text.toString())
    }
}
