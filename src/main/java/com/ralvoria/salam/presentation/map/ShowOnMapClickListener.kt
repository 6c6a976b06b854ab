/*
 * Passes the tapped row's Location to the adapter's showOnMapListener. With none set, the tap does
 * nothing.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

internal class ShowOnMapClickListener(
    private val adapter: MapLocationAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.showOnMapListener?.onResult(adapter.locations[position])
    }
}
