/*
 * A shared singleton click handler that cancels whichever dialog it is attached to.
 */
package com.ralvoria.salam.presentation.time.factory

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
    }
}
