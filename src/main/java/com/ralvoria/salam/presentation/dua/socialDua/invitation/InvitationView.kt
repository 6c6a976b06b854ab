/*
 * Screen operations that the invitation presenter and its request callback call, covering setup,
 * success, validation errors, service errors and closing.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import com.ralvoria.salam.framework.api.entity.SocialDua

interface InvitationView {
    fun setupViews()

    fun showInvitationCreated(socialDua: SocialDua)

    fun showLoading()

    fun showListTitleEmptyError()

    fun showMessageEmptyError()

    fun close()

    fun showServiceError()
}
