/*
 * Hosts the form for creating a social dua invitation and acts as the view that its injected
 * presenter drives. onCreate inflates the layout and asks the presenter to set up, and the
 * presenter calls back into setupViews to load the image and wire both buttons. The invite
 * listener disables its button before it submits. Every outcome callback, whether success, an
 * empty-field error or a service error, turns the button back on.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.SocialDua
import com.ralvoria.salam.presentation.BaseActivity
import kotlinx.android.synthetic.main.activity_create_social_dua_invitation.*
import javax.inject.Inject

class CreateSocialDuaInvitationActivity : BaseActivity(), InvitationView {

    /**
     * Must be injected before onCreate runs, because presenter.onCreate() is called there and an
     * uninitialised lateinit property throws.
     */
    @Inject
    lateinit var presenter: InvitationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_social_dua_invitation)
        presenter.onCreate()
    }

    override fun close() {
        finish()
    }

    companion object {
        fun newIntent(context: Context, nextImage: String): Intent {
            val intent = Intent(context, CreateSocialDuaInvitationActivity::class.java)
            intent.putExtra("IMAGE_NAME", nextImage)
            return intent
        }
    }

    override fun setupViews() {
        // If the intent was built without the extra, a default image name is used, so the image
        // shown and the name sent with the invitation still match.
        val imageName = intent.getStringExtra("IMAGE_NAME") ?: "Sd-1.jpg"
        socialDuaImage.setImageDrawable("prod/socialDua/$imageName")

        inviteButton.setOnClickListener(InviteClickListener(this, imageName))
        cancelButton.setOnClickListener(CancelClickListener(this))
    }

    override fun showInvitationCreated(socialDua: SocialDua) {
        inviteButton.isEnabled = true
        navigator.openShareSocialDuaInvitation(this, socialDua, true)
    }

    override fun showLoading() {
        analytics.trackDuaInvitationCreate()
    }

    override fun showListTitleEmptyError() {
        inviteButton.isEnabled = true
        showSnackbar(rootLayout, R.string.list_title_is_empty)
    }

    override fun showMessageEmptyError() {
        inviteButton.isEnabled = true
        showSnackbar(rootLayout, R.string.message_to_share_is_empty)
    }

    override fun showServiceError() {
        inviteButton.isEnabled = true
        showSnackbar(rootLayout, R.string.default_service_error)
    }

}
