/*
 * Reports a failed dua save through the presenter's logger. On success it calls the view's
 * showToolbar and then showPaused, which in SocialDuaDetailsActivity show the save toast and log
 * the add-to-my-dua event.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class SaveDuaCallback(private val presenter: SocialDuaDetailsPresenter) :
    EmptyCallback() {
  override fun onError(e: Throwable) {
    presenter.logger.showError(e)
  }

  override fun onComplete() {
    presenter.view.showToolbar()
    presenter.view.showPaused()
  }
}
