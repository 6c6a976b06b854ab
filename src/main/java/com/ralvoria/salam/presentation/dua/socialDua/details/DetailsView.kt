/*
 * Display operations the presenter drives on the details screen: it shows the dua and its request
 * list, adds or removes single requests, sets loading and progress state, and shows the outcome of
 * delete, pause, resume, activate and deactivate actions.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser
import com.ralvoria.salam.framework.api.entity.SocialDua

interface DetailsView {
    fun showSocialDua(socialDua: SocialDua)

    fun removeRequest(request: PrayerRequest)

    fun showSocialDuaUpdate(socialDua: SocialDua)

    fun addRequest(request: PrayerRequest)

    fun hideLoading()

    fun showRequests(requests: List<PrayerRequestUser>)

    fun showProgress()

    fun setLoading(loading: Boolean)

    fun showDeleteSuccess()

    fun showToolbar()

    fun showDeactivated()

    fun showActivated()

    fun showMessage(msg: String?)

    fun showResumed()

    fun showPaused()
}
