/*
 * Keeps the loaded invitation and turns each share action into a view call that carries its link.
 * Each of these calls is followed by an analytics log that names the channel.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import app.prayer.api.MessageCallback
import com.ralvoria.salam.framework.api.entity.SocialDua

class ShareSocialDuaInvitationPresenterImpl(private val view: ShareView, private val interactor: ShareInteractor, private val logger: MessageCallback) : SharePresenter {

    /**
     * Null until load runs. Any share action before that passes a null link to the view.
     */
    private var socialDua: SocialDua? = null

    override fun load(socialDua: SocialDua) {
        this.socialDua = socialDua
        view.showSocialDua(socialDua)
    }

    override fun shareWhatsapp() {
        view.shareToWhatsapp(socialDua?.link)
        view.logShare("Whatsapp")
    }

    override fun shareMore() {
        view.shareMore(socialDua?.link)
        view.logShare("More")
    }

    override fun shareFacebook() {
        view.shareToFacebook(socialDua?.link)
        view.logShare("Facebook")
    }

    override fun copyLink() {
        view.copyToClipboard(socialDua?.link)
        view.logShare("Copy")
    }

    override fun close() {
        view.close()
    }
}
