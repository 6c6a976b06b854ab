/*
 * Events the list screen forwards: creation, up navigation and add button clicks.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

interface MyDuaListPresenter {
    fun onNavigateUp()
    fun onAddDuaClicked()
    fun onCreate()
}
