/*
 * Forwards a tap to the activity's presenter as an author click, with no arguments.
 */
package com.ralvoria.salam.presentation.map.details

import android.view.View

internal class AuthorClickListener(private val activity: LocationDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onAuthorClicked()
    }
}
