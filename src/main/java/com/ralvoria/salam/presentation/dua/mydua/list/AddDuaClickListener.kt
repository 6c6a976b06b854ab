/*
 * Forwards floating add button clicks to the list activity's presenter, which is read at click
 * time.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

import android.view.View

class AddDuaClickListener(private val activity: MyDuaListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onAddDuaClicked()
    }
}
