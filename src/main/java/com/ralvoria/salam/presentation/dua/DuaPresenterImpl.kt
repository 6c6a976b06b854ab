/*
 * Keeps no state and passes each event straight to the view; only selectTab branches.
 */
package com.ralvoria.salam.presentation.dua

import com.ralvoria.salam.presentation.constants.AppConstants

class DuaPresenterImpl constructor(
        private val view: DuaView) : DuaPresenter {


    override fun selectTab(index: Int) {
        // The index is the pager position: the social dua position shows social dua, and any other
        // position opens the add-dua screen.
        if (index == AppConstants.DuaListType.SOCIALDUA.ordinal) {
            view.showSocialDua()
        } else {
            view.showAddDuaDialog()
        }
    }

    override fun onCreate() {
        view.setupViews()
    }

    override fun onDestroy() {
        view.disposeSubscriptions()
    }
}
