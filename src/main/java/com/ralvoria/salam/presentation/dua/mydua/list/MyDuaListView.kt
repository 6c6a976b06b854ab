/*
 * Calls the list presenter makes back into its activity.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

interface MyDuaListView {
    fun showFragment()
    fun close()
    fun openComposeDua()
}
