/*
 * Passes every invitation request unchanged to the data repository, so the observer the caller
 * passes in receives whatever the repository reports.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import app.network.rx.BaseObserver
import app.repository.DataRepository
import com.ralvoria.salam.framework.api.entity.SocialDua

class InvitationInteractorImpl(private val contentManager: DataRepository) : InvitationInteractor {
    override fun createInvitation(invitationId: Int, imageName: String, listTitle: String, messageToShare: String, listener: BaseObserver<SocialDua>) {
        contentManager.createInvitation(invitationId, imageName, listTitle, messageToShare, listener)
    }
}
