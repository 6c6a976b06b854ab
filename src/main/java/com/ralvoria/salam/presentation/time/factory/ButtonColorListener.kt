/*
 * Sets the dialog's positive and negative button text to black once the dialog is shown; it must
 * be registered as the show listener, because the buttons are fetched only inside onShow.
 */
package com.ralvoria.salam.presentation.time.factory

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color

class ButtonColorListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The buttons are looked up here rather than in the constructor because an AlertDialog
        // builds its button views only when it is first shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }
}
