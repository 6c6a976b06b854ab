/*
 * Turns a tap into a presenter address click for the location id given at construction.
 */
package com.ralvoria.salam.presentation.map.details

import android.view.View

internal class AddressClickListener(private val activity: LocationDetailsActivity, val locationId: Long) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.onAddressClicked(locationId)
    }

}
