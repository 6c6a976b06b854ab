package com.ralvoria.salam.presentation.time.factory

import android.view.View

class ViewClickListener(private val fragment: TimeFragment2) : View.OnClickListener {
    override fun onClick(view: View) {
        // The click is skipped silently when the fragment has no presenter.
        fragment.getPresenter()?.onLocationClick()
    }
}
