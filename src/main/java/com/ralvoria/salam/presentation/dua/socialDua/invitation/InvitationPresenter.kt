/*
 * The actions the invitation screen forwards to its presenter: setup, submitting the form and
 * cancelling.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation

interface InvitationPresenter {

    fun onCreate()

    fun submit(imageName: String, listTitle: String, messageToShare: String)

    fun cancel()
}
