/*
 * Screen contract the presenter calls: list or empty state, loading, login prompt, and navigation
 * to the detail or to invitation creation.
 */
package com.ralvoria.salam.presentation.socialdua

import com.ralvoria.salam.framework.api.entity.SocialDua

interface SocialDuaView {
    fun showDuaList(socialDuaList: List<SocialDua>)
    fun initListeners()
    fun openDuaDetail(socialDua: SocialDua)
    fun openCreateInvitation(nextImage: String)
    fun trackInvitationView(duaRequestCount: Int)
    fun showLoading()
    fun showEmptyState()
    fun showLoginDialog()
}
