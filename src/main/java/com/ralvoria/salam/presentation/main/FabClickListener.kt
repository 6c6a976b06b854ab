package com.ralvoria.salam.presentation.main

import android.view.View

class FabClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Every click opens the map; the page listener shows this button only on the Manasik tab.
        activity.presenter.openMap()
    }
}
