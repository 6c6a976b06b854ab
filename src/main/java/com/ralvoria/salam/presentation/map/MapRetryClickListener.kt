package com.ralvoria.salam.presentation.map

import android.view.View

internal class MapRetryClickListener(private val activity: MapActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A retry tap only calls `closeScreen`; the tapped view is ignored.
        activity.presenter.closeScreen()
    }
}
