package com.ralvoria.salam.presentation.socialdua

import com.ralvoria.salam.framework.api.entity.SocialDua

/**
 * Implemented by SocialDuaFragment; the presenter and response callback drive it.
 */
interface SocialDuaView {
    fun showDuaList(socialDuaList: List<SocialDua>)
    fun initListeners()
    fun openDuaDetail(socialDua: SocialDua)
    fun showImage(nextImage: String)
    fun setRequestCount(duaRequestCount: Int)
    fun showLoading()
    fun showEmptyState()
    fun showLoginDialog()
}
