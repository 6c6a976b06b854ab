/*
 * Maps each list-screen event to one view call: create shows the fragment, add opens compose, and
 * up closes.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

import app.prayer.api.MessageCallback

class MyDuaListPresenterImpl(
    private val view: MyDuaListView,
    private val logger: MessageCallback
) : MyDuaListPresenter {


    override fun onNavigateUp() {
        view.close()
    }

    override fun onAddDuaClicked() {
        view.openComposeDua()
    }

    override fun onCreate() {
        view.showFragment()
    }
}
