/*
 * Forwards a tap to the presenter's directions handler, passing the location id captured when the
 * listener was built.
 */
package com.ralvoria.salam.presentation.map.details

import android.view.View

internal class DirectionsClickListener(private val activity: LocationDetailsActivity, private val locationId: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.onDirectionsClicked(locationId)
    }

}
