/*
 * Listener with a single method that takes no arguments and returns nothing.
 */
package com.ralvoria.salam.presentation.callback

interface VoidCallback {
    fun call()
}
