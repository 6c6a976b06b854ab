/*
 * Dismisses the given bottom sheet on any click.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

class DismissClickListener(private val sheet: MapAreasSheet) : View.OnClickListener {

    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
