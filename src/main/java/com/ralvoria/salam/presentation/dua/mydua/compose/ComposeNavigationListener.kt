/*
 * Toolbar navigation click handler that reads the activity's presenter at click time, so injection
 * must already have happened.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose

import android.view.View

class ComposeNavigationListener(private val activity: ComposeMyDuaActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onNavigateUp()
    }
}
