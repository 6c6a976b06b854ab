/*
 * Interactor for the live screen; it holds a repository and adds no behaviour.
 */
package com.ralvoria.salam.presentation.live

import app.repository.DataRepository

class LiveInteractorImpl(private val contentManager: DataRepository) : LiveInteractor
