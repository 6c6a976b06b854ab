package com.ralvoria.salam.presentation.settings.approve_comments

import app.repository.DataRepository

/**
 * [TokenProvider] implementation that returns the token from the [DataRepository].
 */
class ContentManagerTokenProvider(
    private val contentManager: DataRepository
) :
    TokenProvider {
    /**
     * Reads the repository on every call rather than keeping its own copy.
     */
    override fun getToken(): String {
        return contentManager.authToken
    }
}
