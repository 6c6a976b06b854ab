/*
 * Click listener that forwards taps to the presenter's onEditClick and ignores the clicked view.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.view.View

internal class ShareClickListener(val activity: SocialDuaDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.onEditClick()
    }
}
