/*
 * Checks the invitation form and either starts the request or reports which field is empty. Setup
 * and cancel delegate straight to the view.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

import app.prayer.api.MessageCallback

class InvitationPresenterImpl(internal val view: InvitationView, private val interactor: InvitationInteractor, internal val logger: MessageCallback) : InvitationPresenter {

    override fun onCreate() {
        view.setupViews()
    }

    override fun submit(imageName: String, listTitle: String, messageToShare: String) {
        // Both fields need non-whitespace text. When both are blank the title check comes first,
        // so a title of "  " and a message of "" show only the title error.
        if (!listTitle.isBlank() and !messageToShare.isBlank()) {
            interactor.createInvitation(1, imageName, listTitle, messageToShare, InvitationRequestCallback(this))
        } else if (listTitle.isBlank()) {
            view.showListTitleEmptyError()
        } else {
            view.showMessageEmptyError()
        }
    }

    override fun cancel() {
        view.close()
    }

}
