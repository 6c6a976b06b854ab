package com.ralvoria.salam.presentation.callback

/**
 * Reports list load stages: start, retry, success and failure.
 */
interface ListCallbacks {
    fun onLoadStarted()
    fun onLoadRetry()
    fun onLoadSucceeded()
    fun onLoadFailed()
}
