/*
 * Routes a toolbar navigation click to the presenter's close, which finishes the activity.
 */
package com.ralvoria.salam.presentation.live

import android.view.View

internal class BackClickListener(private val activity: LiveStreamingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.close()
    }
}
