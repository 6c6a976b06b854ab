/*
 * Moves the adapter's selection to the tapped position, reading the old position first so both
 * items get redrawn, then reports the tapped position.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

internal class CategoryClickListener(
    private val adapter: CategoryAdapter, private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val lastPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(lastPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.categoryListener?.onResult(position)
    }
}
