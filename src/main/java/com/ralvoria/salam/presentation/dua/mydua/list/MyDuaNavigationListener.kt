/*
 * Toolbar up click handler that forwards to the list presenter, fetched from the activity on each
 * click.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

import android.view.View

class MyDuaNavigationListener(private val activity: MyDuaListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onNavigateUp()
    }
}
