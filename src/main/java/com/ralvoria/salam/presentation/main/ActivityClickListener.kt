package com.ralvoria.salam.presentation.main

import android.view.View

class ActivityClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The presenter is looked up through presenterOf here, unlike the sibling listeners that
        // use getBroadcastReceiver2.
        MainActivity.presenterOf(activity).openMap(activity, false)
    }
}
