/*
 * Closes the given snackbar when its action view is clicked.
 */
package com.ralvoria.salam.presentation.time.factory

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(view: View) {
        snackbar.dismiss()
    }
}
