package com.ralvoria.salam.presentation.map

import android.view.View

internal class MapRefreshClickListener(private val activity: MapActivity) : View.OnClickListener {
    /**
     * A refresh tap calls `showMap`; the tapped view is ignored.
     */
    override fun onClick(view: View?) = activity.presenter.showMap()
}
