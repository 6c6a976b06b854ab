/*
 * Gates resume, visibility and refresh on login status: logged in starts a fetch, and logged out
 * shows the empty state. Each fetch owns one SocialDuaResponseCallback, which writes the results
 * back through view, setImageName and setFirstLoad. Invite taps open invitation creation with the
 * latest image name, or ask for login.
 */
package com.ralvoria.salam.presentation.socialdua

import app.network.rx.BaseObserver
import app.prayer.api.MessageCallback
import com.ralvoria.salam.framework.api.entity.SocialDua
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse

class SocialDuaPresenterImpl(
    internal val view: SocialDuaView,
    private val interactor: SocialDuaInteractor,
    internal val logger: MessageCallback
) : SocialDuaPresenter {
    private var callback: BaseObserver<SocialDuaListResponse>? = null
    private var firstLoad: Boolean = true
    /**
     * Disposes any earlier fetch before starting a new one, so when resume and visibility both
     * trigger a load only the latest response reaches the view.
     */
    private fun loadSocialDuas() {
        view.showLoading()
        callback?.dispose()
        callback = SocialDuaResponseCallback(this)
        // The local copy lets the nullable property be smart-cast before it is passed on.
        val callback = callback
        if (callback != null) {
            interactor.fetchSocialDuas(callback)
        }
    }

    /**
     * Disposing the pending callback keeps a late response from updating a paused view.
     */
    override fun onPause() {
        callback?.dispose()
    }

    override fun onInviteClicked() {
        if (interactor.isLoggedIn()) {
            view.openCreateInvitation(imageName)
        } else {
            view.showLoginDialog()
        }
    }

    fun setImageName(imageName: String) {
        this.imageName = imageName
    }

    override fun onUserVisible() {
        if (interactor.isLoggedIn()) {
            loadSocialDuas()
        } else {
            view.showEmptyState()
        }
    }

    override fun onRefresh() {
        if (interactor.isLoggedIn()) {
            loadSocialDuas()
        } else {
            view.showEmptyState()
        }
    }

    override fun onViewCreated() {
        view.initListeners()
    }

    fun setFirstLoad(isEmpty: Boolean) {
        firstLoad = isEmpty
    }

    override fun onResume() {
        if (interactor.isLoggedIn()) {
            loadSocialDuas()
        } else {
            view.showEmptyState()
        }
    }

    override fun onDuaClicked(socialDua: SocialDua) {
        view.openDuaDetail(socialDua)
        view.trackInvitationView(socialDua.duaRequestCount)
    }

    /**
     * Default image for the invite flow until a non-empty response supplies nextImage.
     */
    private var imageName: String = "Sd-1.jpg"
}
