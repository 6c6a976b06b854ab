/*
 * Callbacks the presenter uses to drive the compose activity.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose

interface ComposeMyDuaView {
    fun showFragment()
    fun close()
}
