/*
 * Receives the sync success broadcast and calls the fragment's onSyncUpdateRequired only when the
 * update-required extra is true; a null intent or a missing extra does nothing.
 */
package com.ralvoria.salam.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralvoria.salam.framework.services.SyncService.Companion.SYNC_UPDATE_REQUIRED

class SyncBroadcastReceiver(private val fragment: BaseFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if(it.getBooleanExtra(SYNC_UPDATE_REQUIRED,false))
                fragment.onSyncUpdateRequired()
        }
    }
}
