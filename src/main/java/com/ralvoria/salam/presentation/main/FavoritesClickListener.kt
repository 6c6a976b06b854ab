package com.ralvoria.salam.presentation.main

import android.view.View

class FavoritesClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view argument may be null and is unused; each click opens Mekkah live.
        activity.presenter.openMekkahLive()
    }
}
