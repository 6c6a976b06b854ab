/*
 * Sends a tap to the presenter's close, which leads back to the activity's finish.
 */
package com.ralvoria.salam.presentation.map.details

import android.view.View

internal class CloseClickListener(private val activity: LocationDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        this@CloseClickListener.activity.presenter.close()
    }

}
