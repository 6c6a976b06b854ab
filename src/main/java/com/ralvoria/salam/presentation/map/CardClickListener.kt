/*
 * Passes the tapped row's location id to the adapter's cardListener. With no listener set, the tap
 * does nothing.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

internal class CardClickListener(
    private val adapter: MapLocationAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.locations[position].id.let {
            adapter.cardListener?.onResult(it)
        }
    }
}
