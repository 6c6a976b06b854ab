package com.ralvoria.salam.presentation.map

import android.view.View

internal class MapRefreshClickListener(private val activity: MapActivity) : View.OnClickListener {
    /**
     * A refresh tap calls `onLocationButtonClick`; the tapped view is ignored.
     */
    override fun onClick(view: View?) = activity.presenter.onLocationButtonClick()
}
