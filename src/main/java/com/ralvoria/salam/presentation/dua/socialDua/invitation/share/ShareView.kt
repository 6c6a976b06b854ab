/*
 * Screen operations the share presenter calls: showing the invitation, sending its link to a share
 * target or the clipboard, closing, and logging shares.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import com.ralvoria.salam.framework.api.entity.SocialDua

interface ShareView {
    fun showSocialDua(socialDua: SocialDua)
    fun shareToWhatsapp(link: String?)
    fun shareToFacebook(link: String?)
    fun copyToClipboard(link: String?)
    fun shareMore(link: String?)
    fun close()
    fun logShare(type: String)
}
