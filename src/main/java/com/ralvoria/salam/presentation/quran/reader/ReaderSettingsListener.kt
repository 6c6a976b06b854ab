package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.presentation.quran.reader.settings.QuranReaderSettingsView
import app.repository.ReaderStyleOptions

/**
 * Maps each settings-view event to one call. Presenter calls are skipped while the activity has no
 * presenter.
 */
class ReaderSettingsListener(private val activity: QuranReaderActivity) : QuranReaderSettingsView.SettingsListener {
	override fun onFontSmall() {
		activity.getPresenter()?.decreaseFontSize()
	}
	
	override fun onFontLarge() {
		activity.getPresenter()?.increaseFontSize()
	}
	
	override fun onNoBorder() {
		activity.getPresenter()?.resetBorder()
	}
	
	override fun onBlackNoBorder() {
		activity.getPresenter()?.setBlackNoBorder()
	}
	
	override fun onTwoColorsNoBorder() {
		activity.getPresenter()?.setTwoColorsNoBorder()
	}
	
	override fun onWhiteColor() {
		activity.getPresenter()?.setWhiteColor()
	}
	
	override fun onBlackColor() {
		activity.getPresenter()?.setBlackColor()
	}
	
	override fun onPaleColor() {
		activity.getPresenter()?.setPaleColor()
	}
	
	override fun onGreenColor() {
		activity.getPresenter()?.setGreenColor()
	}
	
	override fun onBorder(border: Int, status: Boolean) {
		activity.getPresenter()?.setBorder(border, status)
	}
	
	/**
	 * This event opens the brightness dialog on the activity instead of calling the presenter.
	 */
	override fun onBlueBorder() {
		activity.showBrightnessDialog()
	}
	
	/**
	 * Makes the same presenter call as onNoBorder.
	 */
	override fun onGoldBorder() {
		activity.getPresenter()?.resetBorder()
	}
	
	override fun onBlackWhiteBorder() {
		activity.getPresenter()?.setBlackWhiteBorder()
	}
	
	override fun onGreenBorder() {
		activity.getPresenter()?.setGreenBorder()
	}
	
	override fun onGreenTwoColorBorder() {
		activity.getPresenter()?.setGreenTwoColorBorder()
	}
	
	override fun onGoldTwoColorBorder() {
		activity.getPresenter()?.setGoldTwoColorBorder()
	}
	
	/**
	 * Makes the same presenter call as onNoBorder.
	 */
	override fun onRightAlign() {
		activity.getPresenter()?.resetBorder()
	}
	
	override fun onClose() {
		activity.getPresenter()?.close()
	}
	
	override fun onFontTypeSelected(check: Int) {
		// check indexes QuranFont.values() in declaration order. An index outside 0 until size
		// throws ArrayIndexOutOfBoundsException, and reordering the enum changes which font each
		// index selects.
		activity.getPresenter()?.setFontType(ReaderStyleOptions.QuranFont.values()[check])
	}
}
