/*
 * Contract the fragment drives: lifecycle hooks, taps and refreshes, each passed to the presenter.
 */
package com.ralvoria.salam.presentation.socialdua

import com.ralvoria.salam.framework.api.entity.SocialDua

interface SocialDuaPresenter {
    fun onViewCreated()
    fun onDuaClicked(socialDua: SocialDua)
    fun onPause()
    fun onInviteClicked()
    fun onUserVisible()
    fun onResume()
    fun onRefresh()
}
