/*
 * Contract the dua fragment calls when its view is created, when the fragment is destroyed, and
 * when the add button is clicked.
 */
package com.ralvoria.salam.presentation.dua

interface DuaPresenter {
    fun selectTab(index: Int)

    fun onCreate()

    fun onDestroy()
}
