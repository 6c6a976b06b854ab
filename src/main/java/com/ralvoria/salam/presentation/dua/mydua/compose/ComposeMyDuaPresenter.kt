/*
 * Actions the compose screen forwards to its presenter: creation and toolbar up navigation.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose

interface ComposeMyDuaPresenter {
    fun onNavigateUp()
    fun onCreate()
}
