/*
 * Contract for sending a create-invitation request, with the result delivered to the given
 * observer instead of being returned.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDua

interface InvitationInteractor {
    fun createInvitation(invitationId: Int, imageName: String, listTitle: String, messageToShare: String, listener: BaseObserver<SocialDua>)
}
