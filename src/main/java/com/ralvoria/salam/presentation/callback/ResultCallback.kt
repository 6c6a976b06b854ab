/*
 * Listener with a single method that delivers one result of type T.
 */
package com.ralvoria.salam.presentation.callback

interface ResultCallback<T> {
    fun onResult(result: T)
}
