/*
 * Events the details screen's presenter reacts to, one method for each user action or selection,
 * and the click and menu listeners in this package call the click, pause, resume, save and delete
 * handlers by name.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser
import com.ralvoria.salam.framework.api.entity.SocialDua

interface DetailsPresenter {
    fun onEditClick()

    fun onRequestSelected(request: PrayerRequest)

    fun onUserSelected(user: PrayerRequestUser)

    fun onSocialDuaSelected(socialDua: SocialDua)

    fun onToggleClick()

    fun onSaveRequest(request: PrayerRequest)

    fun onSocialDuaSaved(socialDua: SocialDua)

    fun onResumeClick()

    fun onDeleteRequest(request: PrayerRequest)

    fun onAddClick()

    fun onDeleteClick()

    fun onPauseClick()

}
