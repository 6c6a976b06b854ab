package com.ralvoria.salam.presentation.settings.approve_comments

import app.prayer.api.MessageCallback

/**
 * Presents Approve Comments information to and handles interaction from the user interface.
 */
class ApproveCommentsPresenterImpl(
    private val view: ApproveCommentsView,
    private val interactor: TokenProvider,
    private val logger: MessageCallback
) : ApproveCommentsPresenter {

    /**
     * Reads the token once per onCreate. A recreated activity reloads the page with a freshly read
     * token.
     */
    override fun onCreate() {
        view.loadComments(interactor.getToken())
    }


}
