/*
 * Asks the fragment's presenter to load the location when the dialog's positive button is pressed.
 */
package com.ralvoria.salam.presentation.time.factory

import android.content.DialogInterface

class PositiveClickListener(private val fragment: TimeFragment2) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The dialog is not dismissed here, and the call is skipped when there is no presenter.
        fragment.getPresenter()?.loadLocation()
    }
}
