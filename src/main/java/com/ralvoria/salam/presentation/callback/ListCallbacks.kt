package com.ralvoria.salam.presentation.callback

/**
 * Reports the text selection menu's actions: share, save to dua, copy and quote.
 */
interface ListCallbacks {
    fun onShare()
    fun onSaveToDua()
    fun onCopy()
    fun onQuote()
}
