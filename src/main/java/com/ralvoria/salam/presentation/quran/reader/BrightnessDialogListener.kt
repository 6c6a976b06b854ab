/*
 * Handles the positive button of the brightness dialog. With write-settings permission it switches
 * the system to manual brightness and raises the window brightness. Without it, it opens the
 * system screen where the user can grant that permission to this package.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class BrightnessDialogListener(private val activity: QuranReaderActivity) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		// Below API 23 the tap does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			activity.writeSettingsAllowed = Settings.System.canWrite(activity)
			if (activity.writeSettingsAllowed) {
				Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
				
				val lp = activity.window.attributes
				lp.screenBrightness = 100.0f
				activity.window.attributes = lp
			} else {
				val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
				intent.data = Uri.parse("package:" + activity.packageName)
				activity.startActivity(intent)
			}
		}
	}
}
