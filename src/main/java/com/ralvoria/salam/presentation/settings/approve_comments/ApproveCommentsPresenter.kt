/*
 * Presenter contract for this screen, started from the activity's onCreate.
 */
package com.ralvoria.salam.presentation.settings.approve_comments

interface ApproveCommentsPresenter {
    fun onCreate()
}
