/*
 * Calls the owning activity's onSyncUpdate when a broadcast carries a true sync_update_required
 * extra.
 */
package com.ralvoria.salam.presentation.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receiver to trigger content update UI.
 *
 */
internal class SyncReceiver(private val owner: SyncActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored, and so is a missing extra, because it defaults to false.
        if (intent == null) return
        if (intent.getBooleanExtra("sync_update_required", false)) {
            owner.onSyncUpdate()
        }
    }
}
