/*
 * Click listener that forwards taps to the presenter's onToggleClick, not to onEditClick, just as
 * the back listener does.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.view.View

internal class EditClickListener(val activity: SocialDuaDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.onToggleClick()
    }
}
