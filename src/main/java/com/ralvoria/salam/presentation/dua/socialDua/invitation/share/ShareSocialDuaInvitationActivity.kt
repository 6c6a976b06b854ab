/*
 * Shows a created invitation and lets the user share its link. onCreate hands the parcelable extra
 * to the presenter, which stores it and calls showSocialDua to fill the views and wire the
 * buttons. Each share tap goes through the presenter, which sends the stored link back to one of
 * the share methods here. The presenter then calls logShare for analytics.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.SocialDua
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.common.utils.AppUtils
import kotlinx.android.synthetic.main.activity_share_social_dua_invitation.*
import java.net.URL
import javax.inject.Inject

class ShareSocialDuaInvitationActivity : BaseActivity(), ShareView {

    @Inject
    lateinit var presenter: SharePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_social_dua_invitation)

        // With no extra this is null and load is never called. The screen then stays empty and no
        // button gets a click handler, because listeners are only attached in showSocialDua.
        val socialDua = intent.getParcelableExtra("SOCIAL_DUA") as SocialDua?
        socialDua?.let {
            presenter.load(socialDua)
        }
    }

    override fun showSocialDua(socialDua: SocialDua) {
        bluredImage.setImageDrawableWithBlur(socialDua.image)
        socialDuaImage.setImageDrawable(socialDua.image)
        socialDuaText.text = socialDua.text
        // Only the host of the link is displayed, so the scheme, path and query are dropped. The
        // URL constructor throws MalformedURLException if the link is not a valid absolute URL.
        linkDomainText.text = URL(socialDua.link).host

        cancelButton.setOnClickListener(CloseClickListener(this))
        shareByWhatsapp.setOnClickListener(ShareWhatsappClickListener(this))
        shareByFacebook.setOnClickListener(ShareFacebookClickListener(this))

        // Set when either app-specific share target is not enabled on the device, which means at
        // least one of those buttons has been hidden.
        var hideMenuItem = false
        if (!AppUtils.isPackageEnabled(this, "com.whatsapp")) {
            shareByWhatsapp.visibility = View.GONE
            hideMenuItem = true
        }


        if (!AppUtils.isPackageEnabled(this, "com.facebook.katana")) {
            shareByFacebook.visibility = View.GONE
            hideMenuItem = true
        }

        // Offer copying the link when an app-specific share option is unavailable
        if (hideMenuItem) {
            copyToClipboard.visibility = View.VISIBLE
            copyToClipboard.setOnClickListener(CopyLinkClickListener(this))
        }


        // The share-more button is always wired, so a share path remains even when both
        // app-specific buttons are hidden.
        shareMore.setOnClickListener(ShareMoreClickListener(this))
    }

    override fun shareToWhatsapp(link: String?) {
        navigator.shareTextToPackage(this, link, "com.whatsapp")
    }

    override fun shareToFacebook(link: String?) {
        navigator.shareTextToPackage(this, link, "com.facebook.katana")
    }

    override fun shareMore(link: String?) {
        navigator.shareText(this, link)
    }

    /**
     * Puts the link on the clipboard as plain text labelled with the app name, then confirms with
     * a long toast.
     */
    override fun copyToClipboard(link: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.app_name), link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, R.string.menu_action_copy, Toast.LENGTH_LONG).show()
    }


    override fun close() {
        finish()
    }

    /**
     * The presenter calls this after each share action with a channel label: "Whatsapp",
     * "Facebook", "More" or "Copy".
     */
    override fun logShare(type: String) {
        analytics.trackDuaInvitationShare(type)
    }

    companion object {
        fun newIntent(context: Context, socialDua: SocialDua): Intent {
            val intent = Intent(context, ShareSocialDuaInvitationActivity::class.java)
            intent.putExtra("SOCIAL_DUA", socialDua)
            return intent
        }

    }

}
