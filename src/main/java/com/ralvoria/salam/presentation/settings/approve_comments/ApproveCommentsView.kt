/*
 * Lets the presenter hand the auth token to the screen for loading.
 */
package com.ralvoria.salam.presentation.settings.approve_comments

interface ApproveCommentsView {


    fun loadComments(token: String)

}
