/*
 * Passes a share-button click to the presenter, which calls the activity's shareContent.
 */
package com.ralvoria.salam.presentation.live

import android.view.View

internal class ShareClickListener(private val activity: LiveStreamingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.shareContent()
    }
}
