/*
 * Operations the presenter asks the live activity to perform.
 */
package com.ralvoria.salam.presentation.live

interface LiveView {
    fun setupWebView()
    fun shareContent()
    fun close()
}
