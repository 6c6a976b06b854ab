/*
 * Handles the details screen's actions for the one SocialDua held in dua. Each action calls
 * SocialDuaInteractor with a callback object that receives this presenter, and those callbacks
 * report back through view and logger. Until dua is assigned, the pause, toggle, delete and resume
 * actions do nothing, and onAddClick passes false.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser
import com.ralvoria.salam.framework.api.entity.SocialDua
import app.prayer.api.MessageCallback

class SocialDuaDetailsPresenter(
    internal val view: DetailsView,
    private val interactor: SocialDuaInteractor,
    internal val logger: MessageCallback
) :
    DetailsPresenter {

  /**
   * Assigned in onSocialDuaSelected, or by LoadSocialDuaCallback once the id-only path has
   * fetched the dua.
   */
  internal var dua: SocialDua? = null

  override fun onPauseClick() {
    dua?.let {
      // The callback gets the dua as it was when the request started, along with this presenter.
      interactor.deactivateRequest(it.id, DeactivateCallback(it, this))
    }
  }

  override fun onAddClick() {
    view.setLoading(dua?.active == 1)
  }

  override fun onToggleClick() {
    dua?.let { view.showSocialDuaUpdate(it) }
  }

  override fun onEditClick() {
    view.hideLoading()
  }

  override fun onDeleteClick() {
    dua?.let {
      interactor.deleteSocialDua(it.id, DeleteRequestCallback(this))
    }
  }

  override fun onResumeClick() {
    dua?.let {
      interactor.activateRequest(
          it.id, ActivateCallback(it, this)
      )
    }
  }

  override fun onUserSelected(prayerRequestUser: PrayerRequestUser) {
    view.showMessage(prayerRequestUser.userEmail)
    view.showActivated()
  }

  /**
   * Only the id of the passed SocialDua is used.
   */
  override fun onSocialDuaSaved(socialDuaId: SocialDua) {
    interactor.fetchSocialDua(socialDuaId.id, LoadSocialDuaCallback(this))
  }

  override fun onSaveRequest(prayerRequest: PrayerRequest) {
    // Only the dua text of the request is sent.
    interactor.createRequest(prayerRequest.dua, SaveDuaCallback(this))
  }

  override fun onSocialDuaSelected(socialDua: SocialDua) {
    dua = socialDua
    view.showSocialDua(socialDua)
    interactor.fetchSocialDua(socialDua.id, LoadRequestsCallback(this))
  }

  override fun onRequestSelected(prayerRequest: PrayerRequest) {
    view.addRequest(prayerRequest)
  }

  override fun onDeleteRequest(prayerRequest: PrayerRequest) {
    // A request without an id fails at !! before the interactor is called.
    interactor.deleteRequest(prayerRequest.id!!, SaveRequestCallback(this, prayerRequest))

  }
}
