/*
 * Opens the system location-source settings screen when a dialog button is pressed, launched from
 * the fragment's host activity.
 */
package com.ralvoria.salam.presentation.time.factory

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class LocationSettingsListener(private val fragment: TimeFragment2) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // If the fragment is no longer attached, activity is null and nothing starts.
        fragment.activity?.startActivity(intent)
    }
}
