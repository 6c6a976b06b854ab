package com.ralvoria.salam.presentation.quran.reader.page

import android.content.DialogInterface

class ConfirmExitListener(private val parent: QuranPageViewHolder) :
    DialogInterface.OnClickListener {

    /**
     * Positive answer of the showEndOfDayDialog dialog. It only informs the presenter and leaves
     * dismissal to the dialog.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        parent.pagePresenter.onPageStart()
    }


}
