/*
 * Forwards a tap to the presenter's website handler, which opens the stored location's URL.
 */
package com.ralvoria.salam.presentation.map.details

import android.view.View

internal class WebsiteClickListener(private val activity: LocationDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onWebsiteClicked()
    }

}
