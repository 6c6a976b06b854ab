/*
 * Forwards each screen event straight back to the view: onCreate shows the fragment, and
 * onNavigateUp closes the screen.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose

import app.prayer.api.MessageCallback

class ComposeMyDuaPresenterImpl(
    private val view: ComposeMyDuaView,
    private val logger: MessageCallback
) : ComposeMyDuaPresenter {


    override fun onNavigateUp() {
        view.close()
    }

    override fun onCreate() {
        view.showFragment()
    }
}
