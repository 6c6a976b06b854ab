package com.ralvoria.salam.presentation.time.factory

import android.content.DialogInterface

class NegativeClickListener(private val fragment: TimeFragment2) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // A missing presenter skips the manual location screen, but the dialog still closes.
        fragment.getPresenter()?.onManualLocationSelect()
        dialogInterface.dismiss()
    }
}
