/*
 * Negative button of the end-of-day dialog: tells the page presenter to stop, then cancels the
 * dialog.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.content.DialogInterface

class CancelDialogListener(private val parent: QuranPageViewHolder) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        parent.pagePresenter.onPageStop()
        dialog?.cancel()
    }


}
