/*
 * Handles a dialog button by reading the system brightness mode and level from Settings.System,
 * passing both to the activity to write, then cancelling the dialog.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.content.DialogInterface
import android.provider.Settings

internal class CancelDialogListener(private val activity: QuranReaderActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // try to use the system brightness mode and brightness
        var systemBrightnessMode = -1
        var systemBrightness = -1
        // If the mode read throws, both values stay -1. If only the level read throws, the mode
        // already read is kept and the level stays -1.
        try {
            systemBrightnessMode = Settings.System.getInt(
                activity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            systemBrightness = Settings.System.getInt(
                activity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        // Runs whether or not the reads succeeded, so the activity may receive -1 for either
        // argument.
        activity.writeBrightnessSettings(systemBrightnessMode, systemBrightness)
        dialog.cancel()
    }
}
