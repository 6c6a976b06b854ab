/*
 * Snackbar action: asks the presenter to refresh child fragments, then hides the snackbar.
 */
package com.ralvoria.salam.presentation.manasik

import android.view.View

internal class SnackbarActionListener(private val fragment: ManasikFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.onRetry()
        fragment.snackbar?.dismiss()
    }
}
