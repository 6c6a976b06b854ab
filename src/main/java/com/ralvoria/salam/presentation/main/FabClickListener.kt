package com.ralvoria.salam.presentation.main

import android.view.View

class FabClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Set on the drawer header views: every click opens the profile, or the login when logged out.
        activity.presenter.openProfile()
    }
}
