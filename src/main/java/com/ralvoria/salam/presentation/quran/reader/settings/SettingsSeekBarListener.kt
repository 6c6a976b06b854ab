package com.ralvoria.salam.presentation.quran.reader.settings

import android.os.Build
import android.provider.Settings
import android.widget.SeekBar

class SettingsSeekBarListener internal constructor(
    private val settingsView: QuranReaderSettingsView
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Re-check whether the app may write system settings before passing the value on
        settingsView.canWriteSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(settingsView.context)
        settingsView.listener?.onBrightnessChanged(progress, settingsView.canWriteSettings)
    }

    /**
     * The write-settings permission is checked again when a drag starts, and
     * onBrightnessPermissionNeeded is called only when it is missing.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        settingsView.canWriteSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(settingsView.context)
        if (!settingsView.canWriteSettings) {
            settingsView.listener?.onBrightnessPermissionNeeded()
        }
    }

    /**
     * Called once per drag, after the last progress value has been delivered.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        settingsView.listener?.onBrightnessChangeFinished()
    }
}
