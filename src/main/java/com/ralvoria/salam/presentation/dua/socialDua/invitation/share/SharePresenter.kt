/*
 * The actions on the share screen: loading the invitation, sharing its link through each channel
 * and closing.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import com.ralvoria.salam.framework.api.entity.SocialDua

interface SharePresenter {
    fun load(socialDua: SocialDua)
    fun shareWhatsapp()
    fun shareMore()
    fun shareFacebook()
    fun copyLink()
    fun close()
}
