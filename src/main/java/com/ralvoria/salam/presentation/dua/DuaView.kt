/*
 * Contract the dua presenter calls back to set up views, show screens and dispose subscriptions.
 */
package com.ralvoria.salam.presentation.dua

interface DuaView {

    fun showAddDuaDialog()

    fun setupViews()

    fun disposeSubscriptions()

    fun showSocialDua()
}
