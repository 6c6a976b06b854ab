/*
 * Hosts the Quran reader screen as a passive view that forwards lifecycle, touch and settings
 * events to an injected presenter and renders what the presenter sends back. Pages are shown
 * either in a right-to-left ViewPager2 or in a vertical RecyclerView list. Each display has its
 * own PageAdapter built from the same data, and the page-number label always counts against the
 * pager adapter. Small listener classes hold this activity and reach the presenter through
 * getPresenter. The activity also reads and writes system brightness settings and forwards
 * analytics events.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.prayer.api.MessageCallback
import app.repository.ReaderStyleOptions
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.callback.FlagListener
import com.ralvoria.salam.presentation.common.view.transform.SlideOutTransformer
import com.ralvoria.salam.presentation.quran.reader.page.PageAdapter
import com.ralvoria.salam.presentation.quran.reader.page.QuranPageViewHolder
import com.ralvoria.salam.presentation.quran.reader.settings.QuranReaderSettingsView
import javax.inject.Inject

class QuranReaderActivity : BaseActivity(), ReaderView, FlagListener, QuranPageViewHolder.FullScreenListener {
	
	companion object {
		/**
		 * Builds the launch intent. onCreate reads these extras back, using page 0 when the number
		 * is absent and possibly a null origin.
		 */
		fun createIntent(context: Context, pageNumber: Int, origin: String) : Intent {
			val intent = Intent(context, QuranReaderActivity::class.java)
			intent.putExtra("quran_page_number", pageNumber)
			intent.putExtra("origin", origin)
			return intent
		}
		
		/**
		 * Same as createIntent plus is_from_plan, which onCreate passes to the presenter as true;
		 * without this extra the flag defaults to false.
		 */
		fun createPlanIntent(context: Context, pageNumber: Int, origin: String) : Intent {
			val intent = Intent(context, QuranReaderActivity::class.java)
			intent.putExtra("quran_page_number", pageNumber)
			intent.putExtra("is_from_plan", true)
			intent.putExtra("origin", origin)
			return intent
		}
	}
	
	/**
	 * Set by method injection. Every use goes through ?., so calls made while it is null are
	 * skipped silently.
	 */
	private var presenter: ReaderPresenter? = null
	/**
	 * Internal because PageChangeCallback and PageScrollListener read it directly.
	 */
	internal var pageAdapter: PageAdapter? = null
	private var listAdapter: PageAdapter? = null
	private var controlsHidden = false
	private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
	/**
	 * Written by BrightnessDialogListener from Settings.System.canWrite each time the dialog's
	 * positive button is tapped.
	 */
	internal var writeSettingsAllowed = false
	
	/**
	 * Registers at most one page callback per activity, even though showPages can run several
	 * times; a second registration would deliver each page selection twice.
	 */
	private fun registerPageCallback() {
		if (pageChangeCallback == null) {
			pageChangeCallback = PageChangeCallback(this)
			pageChangeCallback?.apply {
				findViewById<ViewPager2>(ResourceIds.pagesView).registerOnPageChangeCallback(this)
			}
		}
	}
	
	@Inject
	fun injectPresenter(presenter: ReaderPresenter) {
		this.presenter = presenter
	}
	
	fun getPresenter() = presenter
	
	private fun setupToolbar() {
		val toolbarTitle = findViewById<TextView>(ResourceIds.toolbarTitle)
		toolbarTitle.text = getString(R.string.quran_tab)
		setSupportActionBar(findViewById(ResourceIds.toolbar))
		supportActionBar?.run {
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
			setDisplayShowTitleEnabled(false)
		}
		
		// Toolbar up-arrow taps go to the presenter's back handling instead of default up
		// navigation.
		findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener(NavigationClickListener(this))
	}
	
	private fun setupSettingsView() {
		findViewById<QuranReaderSettingsView>(ResourceIds.quranReaderSettings).listener = ReaderSettingsListener(this)
	}
	
	/**
	 * Hides or restores the toolbar and bottom layout together. GONE lets the pages take the freed
	 * space, and controlsHidden records the current state so the next call flips it.
	 */
	private fun toggleControls() {
		if (controlsHidden) {
			findViewById<Toolbar>(ResourceIds.toolbar).visibility = View.VISIBLE
			findViewById<ConstraintLayout>(ResourceIds.bottomLayout).visibility = View.VISIBLE
			controlsHidden = false
		} else {
			findViewById<Toolbar>(ResourceIds.toolbar).visibility = View.GONE
			findViewById<ConstraintLayout>(ResourceIds.bottomLayout).visibility = View.GONE
			controlsHidden = false
			controlsHidden = true
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The layout must be inflated before the setup calls, because they look up views by id.
		setContentView(R.layout.activity_quran_reader)
		setupToolbar()
		setupSettingsView()
		// Started last, after the toolbar and settings listener exist, so view calls the presenter
		// makes during start find them in place.
		presenter?.start(
				intent.getIntExtra("quran_page_number", 0),
				intent.getBooleanExtra("is_from_plan", false),
				intent.getStringExtra("origin")
		)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		presenter?.onDestroy()
	}
	
	override fun onPause() {
		super.onPause()
		presenter?.pause()
	}
	
	override fun onResume() {
		super.onResume()
		// -1 marks a value that could not be read. If the mode lookup throws, neither value is
		// read and both stay -1, and writeBrightnessSettings later skips them.
		var brightnessMode = -1
		var brightness = -1
		try {
			brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
			brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
		} catch (e: Settings.SettingNotFoundException) {
			e.printStackTrace()
		}
		presenter?.setSystemBrightness(brightnessMode, brightness)
	}
	
	override fun onBackPressed() {
		// Passes whether the settings panel is shown along with the back press.
		presenter?.closeSettingsOrReader(findViewById<QuranReaderSettingsView>(ResourceIds.quranReaderSettings).settingsShown)
	}
	
	override fun setupClickListeners() {
		findViewById<ImageButton>(ResourceIds.bookmarkButton).setOnClickListener(BookmarkClickListener(this))
		findViewById<ImageButton>(ResourceIds.quranSettingsButton).setOnClickListener(SettingsClickListener(this))
	}
	
	override fun showPages(data: List<Page>, position: Int, fullScreen: Boolean, interactor: QuranReaderInteractor, utils: ReaderStyleOptions, logger: MessageCallback, useViewPager: Boolean) {
		// The page callback, registered below, does not hear of the pager's jump to the opening
		// page (a start at page 0 it hears of on the first layout), so that page is selected here,
		// kept as last read like any page swiped to. Capped as the pager caps it.
		if (pageAdapter == null && position > 0) presenter?.selectPage(minOf(position, data.lastIndex))
		// Both adapters are built once, from the first call's data and position. Later calls reuse
		// them, so new arguments do not replace their contents.
		if (pageAdapter == null) {
			pageAdapter = PageAdapter(interactor, data, fullScreen, position, utils, logger, this, this, analytics, PageAdapter.ItemType.Page)
		}
		if (listAdapter == null) {
			listAdapter = PageAdapter(interactor, data, fullScreen, position, utils, logger, this, this, analytics, PageAdapter.ItemType.List)
		}
		
		if (useViewPager) {
			// Positions are zero-based: position 4 shows page 5 out of the pager adapter's item
			// count.
			findViewById<TextView>(ResourceIds.pageNumber).text = getString(R.string.quran_current_page, position + 1, pageAdapter?.itemCount)
			findViewById<RecyclerView>(ResourceIds.pagesList).visibility = View.GONE
			findViewById<ViewPager2>(ResourceIds.pagesView).apply {
				orientation = ViewPager2.ORIENTATION_HORIZONTAL
				// Keeps up to seven pages bound on each side of the current one.
				offscreenPageLimit = 7
				setPageTransformer(SlideOutTransformer())
				// RTL direction lays out page 0 at the right, with higher positions to its left.
				layoutDirection = View.LAYOUT_DIRECTION_RTL
				// The adapter is attached only once, so a repeated call keeps the pager's existing
				// pages and only moves to position.
				if (adapter == null) {
					adapter = pageAdapter
				}
				// false jumps straight to the page without a scroll animation.
				setCurrentItem(position, false)
				visibility = View.VISIBLE
			}
		} else {
			// Each list-mode call creates a new layout manager, which replaces the list's previous
			// one.
			val layoutManager = LinearLayoutManager(this)
			layoutManager.scrollToPosition(position)
			findViewById<TextView>(ResourceIds.pageNumber).text = getString(R.string.quran_current_page, layoutManager.findFirstVisibleItemPosition() + 1, pageAdapter?.itemCount)
			findViewById<ViewPager2>(ResourceIds.pagesView).visibility = View.GONE
			findViewById<RecyclerView>(ResourceIds.pagesList).apply {
				this.layoutManager = layoutManager
				if (adapter == null) {
					adapter = listAdapter
				}
				visibility = View.VISIBLE
			}
			// Clearing first leaves exactly one scroll listener, tied to the layout manager just
			// installed, even after repeated calls.
			findViewById<RecyclerView>(ResourceIds.pagesList).clearOnScrollListeners()
			findViewById<RecyclerView>(ResourceIds.pagesList).addOnScrollListener(PageScrollListener(this, layoutManager))
		}
		
		// Runs in list mode too, so the hidden pager still gets its callback registered.
		registerPageCallback()
	}
	
	override fun scrollToPage(position: Int) {
		// Does not change the pager's current item; it only asks the pager adapter to refresh the
		// pages around position.
		pageAdapter?.refreshAdjacentPages(position)
	}
	
	override fun toggleFullscreen() {
		toggleControls()
	}
	
	override fun onSwipeEnabledChanged(enabled: Boolean) {
		// false stops the user from swiping between pages, while programmatic page changes still
		// work.
		findViewById<ViewPager2?>(ResourceIds.pagesView)?.isUserInputEnabled = enabled
	}
	
	override fun updatePageNumber(pageNumber: Int) {
		// pageNumber is zero-based like positions elsewhere, so 0 shows page 1.
		findViewById<TextView?>(ResourceIds.pageNumber)?.text = getString(R.string.quran_current_page, pageNumber + 1, pageAdapter?.itemCount)
	}
	
	override fun onTap() {
		presenter?.onPageTapped()
	}
	
	override fun onHorizontalScroll(scrolling: Boolean) {
	
	}
	
	override fun showBookmarked() {
		findViewById<ImageButton?>(ResourceIds.bookmarkButton)?.run {
			// BookmarkClickListener reads isSelected on the next tap, so this flag, not the tint,
			// is what toggleBookmark receives.
			isSelected = true
			ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this@QuranReaderActivity, R.color.colorPrimary)))
		}
	}
	
	override fun clearBookmark() {
		findViewById<ImageButton?>(ResourceIds.bookmarkButton)?.run {
			isSelected = false
			ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this@QuranReaderActivity, R.color.white)))
		}
	}
	
	override fun showSettings() {
		findViewById<QuranReaderSettingsView?>(ResourceIds.quranReaderSettings)?.show()
	}
	
	override fun hideSettingsView() {
		findViewById<QuranReaderSettingsView?>(ResourceIds.quranReaderSettings)?.hide()
	}
	
	/**
	 * Integer division truncates: a system value of 128 becomes 128*100/255 = 50.
	 */
	override fun updateBrightnessBar(brightness: Int) {
		// system brightness (0..255) shown as a percentage
		findViewById<QuranReaderSettingsView?>(ResourceIds.quranReaderSettings)?.setBrightnessBarValue(brightness * 100 / 255)
	}
	
	/**
	 * Nothing is written when canWriteSettings is false.
	 */
	override fun applyBrightnessMode(brightness: Int, canWriteSettings: Boolean) {
		if (canWriteSettings) {
			// switch to manual mode and convert the percentage back to 0..255
			Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
			// Integer division again: 50 percent becomes 50*255/100 = 127, so a 128 shown through
			// updateBrightnessBar comes back as 127.
			Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness * 255 / 100)
		}
	}
	
	/**
	 * Called when the settings panel reports that write-settings permission is needed; the
	 * positive button runs BrightnessDialogListener.
	 */
	fun showBrightnessDialog() {
		val builder = AlertDialog.Builder(this)
		builder.setTitle(getString(R.string.system_settings_title))
		builder.setMessage(getString(R.string.brightness_settings_message))
		
		builder.setPositiveButton(R.string.settings,  BrightnessDialogListener(this))
		builder.setNegativeButton(R.string.feedback_dialog_cancel,  CancelDialogListener(this))
		
		builder.show()
	}
	
	override fun writeBrightnessSettings(screenBrightnessMode: Int, screenBrightness: Int) {
		// Writes only on API 23 and up, where Settings.System.canWrite exists, and only when the app
		// holds write-settings permission. Each value is skipped separately when it is -1.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
			// -1 is the value onResume keeps when it cannot read a setting, so an unread value is
			// never written back.
			if (screenBrightnessMode != -1) {
				Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, screenBrightnessMode)
			}
			if (screenBrightness != -1) {
				Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, screenBrightness)
			}
		}
	}
	
	override fun closeReader() {
		// Both adapters are cleared before finish, whichever of them was on screen.
		pageAdapter?.clear()
		listAdapter?.clear()
		finish()
	}
	
	override fun applySettings(settings: QuranSettings) {
		findViewById<QuranReaderSettingsView?>(ResourceIds.quranReaderSettings)?.applySettings(settings)
	}
	
	/* LOG methods */
	override fun logScreenOpened(origin: String) {
		analytics.trackScreen(origin)
	}
	
	override fun logClose() {
		analytics.trackClose()
	}
	
	override fun logBrightnessClick() {
		analytics.trackClick("Brightness")
	}
	
	override fun logSurahChange(surahTitle: String, number: Int) {
		analytics.trackSurahChange(surahTitle, number)
	}
	
	override fun logFontClick() {
		analytics.trackClick("font")
	}
	
	override fun logBorderChange(color: ReaderStyleOptions.HighlightColor) {
		// Border color is logged by enum ordinal, so reordering HighlightColor changes the numbers
		// recorded for the same color.
		analytics.trackSetting("border", color.ordinal)
	}
	
	override fun logBackgroundChange(color: ReaderStyleOptions.ThemeColor) {
		// Background is logged by the enum's value property instead of its ordinal.
		analytics.trackSetting("BG", color.value)
	}
	
	override fun logAlignmentChange(alignmentType: ReaderStyleOptions.TextAlignment) {
		// Alignment and font are logged by enum name, so renaming a constant changes the logged
		// text.
		analytics.trackSettingText("TextAlignment", alignmentType.name)
	}
	
	override fun logFontTypeChange(fontType: ReaderStyleOptions.QuranFont) {
		analytics.trackSettingText("FontName", fontType.name)
	}
}
