package com.ralvoria.salam.presentation.main

import android.view.View

class ReadingPlanClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is ignored; every click opens the notification list.
        activity.presenter.openNotificationList()
    }
}
