/*
 * Passes the tapped row's author profile URL to the adapter's authorListener. A null URL or an
 * unset listener makes the tap do nothing.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

internal class AuthorClickListener(
    private val adapter: MapLocationAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.locations[position].authorProfileUrl?.let {
            adapter.authorListener?.onResult(it)
        }
    }
}
