/*
 * Forwards a tap to the presenter's phone handler, which dials the stored location's number.
 */
package com.ralvoria.salam.presentation.map.details

import android.view.View

internal class PhoneClickListener(private val activity: LocationDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onPhoneClicked()
    }
}
