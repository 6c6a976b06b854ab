/*
 * Option menu handler for the dua as a whole that maps the delete, pause and resume items to the
 * matching presenter calls and ignores any other item id.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuAdapter

internal class SocialDuaMenuListener(val activity: SocialDuaDetailsActivity) : OptionMenuAdapter.OnItemClickListener {
    override fun onItemClick(itemId: Int) {
        when (itemId) {
            R.id.delete -> activity.presenter.onDeleteClick()
            R.id.pause -> activity.presenter.onPauseClick()
            R.id.resume -> activity.presenter.onResumeClick()
        }
    }
}
