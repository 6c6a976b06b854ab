package com.ralvoria.salam.presentation.sync

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseActivity

/**
 * Any content activity should extend this base class.
 *
 * This base activity sets the broadcast receiver to show update UI on changes.
 **/
abstract class SyncActivity : BaseActivity() {
    /** Broadcast receiver to update content UI on sync data updates. */
    private val broadcastReceiver by lazy { SyncReceiver(this) }

    /**
     * Registered here and removed in onDestroy, so the receiver lives exactly as long as this
     * activity; keep the pair matched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register default sync receiver.
        registerReceiver(broadcastReceiver, IntentFilter("sync_success_broadcast"))
    }

    override fun onDestroy() {
        // Unregistering a receiver that was never registered throws, so this relies on onCreate
        // having run.
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Called for every sync broadcast flagged as requiring an update.
     */
    abstract fun onSyncUpdate()

    fun showUpdateMessage(view: View) {
        Snackbar.make(view, getString(R.string.content_update_success), Snackbar.LENGTH_SHORT)
                .show()
    }

}
