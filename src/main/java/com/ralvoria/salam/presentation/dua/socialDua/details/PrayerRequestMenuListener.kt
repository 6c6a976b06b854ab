/*
 * Option menu handler bound to one prayer request, where the save item calls onSaveRequest and the
 * delete item calls onDeleteRequest with that request.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuAdapter

internal class PrayerRequestMenuListener(
    val activity: SocialDuaDetailsActivity,
    private val request: PrayerRequest
) : OptionMenuAdapter.OnItemClickListener {
    override fun onItemClick(itemId: Int) {
        // Any other item id matches no branch and is ignored.
        when (itemId) {
            R.id.save -> activity.presenter.onSaveRequest(request)
            R.id.delete -> activity.presenter.onDeleteRequest(request)
        }
    }
}
