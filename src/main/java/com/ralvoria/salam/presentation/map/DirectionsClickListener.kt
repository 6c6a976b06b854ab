/*
 * Passes the tapped row's whole Location to the adapter's directionsListener, and does nothing
 * when none is set.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

internal class DirectionsClickListener(
    private val adapter: MapLocationAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.directionsListener?.onResult(adapter.locations[position])
    }
}
