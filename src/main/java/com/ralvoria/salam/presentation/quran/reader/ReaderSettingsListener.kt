/*
 * Maps each settings-panel event to one presenter call. The exceptions are the
 * brightness-permission and brightness-finished events, which go to the activity instead. Several
 * distinct panel options share a single presenter action.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.presentation.quran.reader.settings.QuranReaderSettingsView
import app.repository.ReaderStyleOptions

class ReaderSettingsListener(private val activity: QuranReaderActivity) : QuranReaderSettingsView.SettingsListener {
	override fun onFontSmall() {
		activity.getPresenter()?.toggleFontSmall()
	}
	
	override fun onFontLarge() {
		activity.getPresenter()?.toggleFontLarge()
	}
	
	override fun onNoBorder() {
		activity.getPresenter()?.removeBorder()
	}
	
	/**
	 * The black and two-color no-border options remove the border just as onNoBorder does.
	 */
	override fun onBlackNoBorder() {
		activity.getPresenter()?.removeBorder()
	}
	
	override fun onTwoColorsNoBorder() {
		activity.getPresenter()?.removeBorder()
	}
	
	override fun onWhiteColor() {
		activity.getPresenter()?.colorWhite()
	}
	
	override fun onBlackColor() {
		activity.getPresenter()?.colorBlack()
	}
	
	/**
	 * The pale option maps to the gold color.
	 */
	override fun onPaleColor() {
		activity.getPresenter()?.colorGold()
	}
	
	override fun onGreenColor() {
		activity.getPresenter()?.colorGreen()
	}
	
	override fun onBrightnessChanged(brightness: Int, canWriteSettings: Boolean) {
		activity.getPresenter()?.setBrightness(brightness, canWriteSettings)
	}
	
	override fun onBlueBorder() {
		activity.getPresenter()?.borderBlue()
	}
	
	override fun onBrightnessPermissionNeeded() {
		activity.showBrightnessDialog()
	}
	
	/**
	 * Only logs; the brightness value itself arrives through onBrightnessChanged.
	 */
	override fun onBrightnessChangeFinished() {
		activity.logBrightnessClick()
	}
	
	override fun onGoldBorder() {
		activity.getPresenter()?.borderGold()
	}
	
	override fun onBlackWhiteBorder() {
		activity.getPresenter()?.borderWhite()
	}
	
	override fun onGreenBorder() {
		activity.getPresenter()?.borderGreen()
	}
	
	/**
	 * The two-color border variants reuse the single-color green and gold actions.
	 */
	override fun onGreenTwoColorBorder() {
		activity.getPresenter()?.borderGreen()
	}
	
	override fun onGoldTwoColorBorder() {
		activity.getPresenter()?.borderGold()
	}
	
	override fun onRightAlign() {
		activity.getPresenter()?.alignRight()
	}
	
	override fun onJustify() {
		activity.getPresenter()?.alignJustify()
	}
	
	/**
	 * Passes true, the same flag onBackPressed sends when the settings panel is shown.
	 */
	override fun onClose() {
		activity.getPresenter()?.closeSettingsOrReader(true)
	}
	
	override fun onFontTypeSelected(check: Int) {
		// check is used as an index into QuranFont.values(), so it must be a valid ordinal; any
		// other value throws.
		activity.getPresenter()?.setFontType(ReaderStyleOptions.QuranFont.values()[check])
	}
}
