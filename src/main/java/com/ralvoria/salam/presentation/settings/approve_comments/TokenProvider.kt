package com.ralvoria.salam.presentation.settings.approve_comments

/**
 * Interface for classes that provide the authentication token.
 */
interface TokenProvider {
    /**
     * Returns the value that loadComments sends as the X-AUTH-TOKEN header.
     */
    fun getToken(): String
}
