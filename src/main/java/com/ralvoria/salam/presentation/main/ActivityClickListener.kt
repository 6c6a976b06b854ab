package com.ralvoria.salam.presentation.main

import android.view.View

class ActivityClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The navigator is looked up through navigatorOf here, unlike the sibling listeners that
        // go through the presenter.
        MainActivity.navigatorOf(activity).openMap(activity, false)
    }
}
