/*
 * Holds the data repository for the share screen but exposes no operations.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

import app.repository.DataRepository

class ShareInteractorImpl(private val contentManager: DataRepository) : ShareInteractor {
}
