/*
 * Shows one Quran page and carries out the presenter's view calls on it. addSurahTitle, addBasmala
 * and addVerses build the page content, and clearSurahs empties it. Styling calls reach the added
 * views through three lists, so only views added since the last clear are restyled. Selection-menu
 * actions go through QuranSelectionActions, which reads text with getSelectedText and passes it to
 * the presenter; results come back as toasts, a clipboard write or a share chooser. Verse clicks
 * and short presses seen by onTouch reach the FullScreenListener as taps.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import app.prayer.api.AnalyticsTracker
import app.resources.ResourceIds

import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.callback.FlagListener
import com.ralvoria.salam.presentation.common.view.QuranPageContentLayout
import com.ralvoria.salam.presentation.common.view.selection.TextSelectionCallback
import com.ralvoria.salam.presentation.common.view.quran.ArabicDigitTextView
import com.ralvoria.salam.presentation.common.view.quran.NonFocusingScrollView
import com.ralvoria.salam.presentation.common.view.quran.SurahTitleLayout
import com.ralvoria.salam.presentation.recycler.holder.PresenterViewHolder

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class QuranPageViewHolder(
    itemView: View,
    internal val position: Int,
    internal val quranFullScreenListener: FullScreenListener,
    private val analytics: AnalyticsTracker
) : PresenterViewHolder<PageReaderPresenter>(itemView), PageView, View.OnTouchListener {

    /**
     * The views typed nullable may be missing from the inflated layout and are always used through
     * ?., so their calls are skipped when absent. The non-null ones must exist, or construction
     * fails.
     */
    private val cardView: CardView? = itemView.findViewById(ResourceIds.cardLayout)
    private val pageContainer: ConstraintLayout = itemView.findViewById(ResourceIds.pageContainer)
    private val contentScrollView: NonFocusingScrollView = itemView.findViewById(ResourceIds.contentScrollView)
    private val surahView: TextView? = itemView.findViewById(ResourceIds.surah)
    private val juzView: TextView? = itemView.findViewById(ResourceIds.juz)
    private val swipingOverlay: RelativeLayout = itemView.findViewById(ResourceIds.hintSwipingOverlay)
    private val scrollingIndicator: ImageView = itemView.findViewById(ResourceIds.scrollingIndicator)
    private val pageContentContainer: QuranPageContentLayout? = itemView.findViewById(ResourceIds.pageContentContainer)
    private val context: Context = itemView.context
    /**
     * Views added to the page are kept in these lists so that later colour, font and typeface
     * calls can reach them. clearSurahs empties the container and these lists together.
     */
    private val surahViews = ArrayList<SurahTitleLayout>()
    /**
     * textViews holds only basmala headers, which follow setFontSize and setColors but not
     * setTypeface. Verse views go to selectableViews, which follow setVerseSizeAndAlignment,
     * setTypeface and clearSelection.
     */
    private val textViews = ArrayList<TextView>()
    private val selectableViews = ArrayList<ArabicDigitTextView>()

    /**
     * Event time of the latest ACTION_DOWN; onTouch measures the next ACTION_UP against it.
     */
    private var lastTouchTime = 0L
    /**
     * Null until setSwipeChangeListener runs, so setSwipeEnabled does nothing before then.
     */
    private var swipeChangeListener: FlagListener? = null

    /**
     * Lets the listener classes in this package reach the presenter.
     */
    internal val pagePresenter: PageReaderPresenter
        get() = presenter

    init {
        pageContainer.setOnClickListener(DelegateClickListener(this))
        // Only the scroll view's direct children present when the holder is built get this
        // listener.
        contentScrollView.children.forEach { it.setOnClickListener(DelegateClickListenerAlt(this)) }
    }

    private fun animateScrollingIndicator() {
        // Each animator has a single target value, so it starts from the indicator's current
        // translation.
        val slideUpAnimator = ObjectAnimator.ofFloat(scrollingIndicator, View.TRANSLATION_Y, -100f).setDuration(800)
        val slideDownAnimator = ObjectAnimator.ofFloat(scrollingIndicator, View.TRANSLATION_Y, 100f).setDuration(400)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(slideDownAnimator, slideUpAnimator)
        slideDownAnimator.startDelay = 900
        // The set's duration replaces the 800 and 400 ms of both children but not the start delay.
        // The indicator therefore waits 900 ms, moves to +100 px over 2100 ms, then to -100 px
        // over 2100 ms, about 5100 ms in all.
        animatorSet.duration = 2100
        animatorSet.start()
        // The listener is added after start but before the end, so it still hides the overlay when
        // the sequence finishes.
        animatorSet.addListener(HintAnimatorListener(this))
    }

    override fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled with the app name and replaces the clipboard's current content.
        val clip = ClipData.newPlainText(context.getString(R.string.app_name), text)
        clipboard.primaryClip = clip
    }

    override fun setJuzTitle(juz: String) {
        juzView?.text = juz
    }

    override fun hideTitles() {
        juzView?.visibility = View.GONE
        surahView?.visibility = View.GONE
    }

    /**
     * The item view's context must be an Activity, or the cast throws.
     */
    override fun closeScreen() {
        (context as Activity).finish()
    }

    override fun showTitles() {
        juzView?.visibility = View.VISIBLE
        surahView?.visibility = View.VISIBLE
    }

    /**
     * Yes reaches onPageStart and No reaches onPageStop. Dismissing by back press or outside touch
     * calls neither, since no cancel listener is set.
     */
    override fun showEndOfDayDialog() {
        AlertDialog.Builder(context).run {
            setTitle(context.getText(R.string.planer_title))
            setMessage(context.getText(R.string.planer_tooltip_end_of_day))
            setPositiveButton(context.getText(R.string.yes), ConfirmExitListener(this@QuranPageViewHolder))
            setNegativeButton(context.getText(R.string.no), CancelDialogListener(this@QuranPageViewHolder))
            show()
        }
    }

    override fun showSwipeHint() {
        // The overlay stays visible until the indicator animation ends and HintAnimatorListener
        // hides it.
        getSwipingOverlay().visibility = View.VISIBLE
        animateScrollingIndicator()
    }

    override fun showQuoteSaveFailed() {
        Toast.makeText(context, R.string.quote_save_fail, Toast.LENGTH_SHORT).show()
    }

    fun getSwipingOverlay(): RelativeLayout = swipingOverlay

    fun notifyPresenter() {
        presenter.unsubscribePlanner()
    }

    // a short press (down and up within 100 ms) counts as a tap
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> lastTouchTime = motionEvent.eventTime
            MotionEvent.ACTION_UP -> {
                // A down at 5000 and an up at 5080 are 80 ms apart and count as a tap; an up at
                // 5150 does not.
                if (motionEvent.eventTime - lastTouchTime <= 100L) {
                    quranFullScreenListener.onTap()
                }
            }
        }
        // Returning false leaves the event to the touched view, so its own click, scroll and
        // selection handling still runs.
        return false
    }

    /**
     * The position parameter shadows the holder's own position property.
     */
    override fun shareText(position: Int, text: String) {
        var urlCodedTitle: String? = null
        try {
            // URLEncoder turns spaces into + and most other non-alphanumeric characters into UTF-8
            // percent escapes, so "a b" at position 3 gives a link ending in #3?h=a+b.
            urlCodedTitle = URLEncoder.encode(text, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            // If encoding fails, urlCodedTitle stays null and is written into the link as the text
            // null.
            e.printStackTrace()
        }
        val quranReference = "https://www.sharing-site.example/en/quran#$position?h=$urlCodedTitle"

        // The chooser is started from the context cast to Activity, so the Activity requirement of
        // closeScreen applies here too.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, quranReference)
            type = "text/plain"
        }

        (context as Activity).startActivityForResult(
            Intent.createChooser(shareIntent, context.getString(R.string.menu_action_share)),
            101
        )
    }

    override fun setSwipeEnabled(enabled: Boolean) {
        // Forwards the flag to the listener set by setSwipeChangeListener; this holder keeps no
        // swipe state of its own.
        swipeChangeListener?.onSwipeEnabledChanged(enabled)
    }

    override fun setSurahTitle(surah: String) {
        surahView?.text = surah
    }

    override fun showQuoteSaved() {
        Toast.makeText(context, R.string.quote_save_successful, Toast.LENGTH_SHORT).show()
    }

    override fun trackRuba(ruba: Int) {
        analytics.trackRuba(ruba)
    }

    override fun clearSurahs() {
        // Removes every child of the container, including any that were not added through the add
        // methods.
        pageContentContainer?.removeAllViews()
        surahViews.clear()
        textViews.clear()
        selectableViews.clear()
    }

    override fun addSurahTitle(title: String) {
        // The title view goes into surahViews, so setColors and setTypeface restyle it later.
        // Its vertical padding is twice its horizontal padding.
        val firstPageWelcomeText = SurahTitleLayout(context).apply {
            surahTextView?.text = title
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = context.resources.getDimensionPixelSize(R.dimen.padding)
            surahTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(R.dimen.quran_default_font_size).toFloat())
            setPadding(padding, padding * 2, padding, padding * 2)
        }

        pageContentContainer?.addView(firstPageWelcomeText)
        surahViews.add(firstPageWelcomeText)

    }

    override fun setFontSize(fontSize: Int) {
        // Only basmala headers are resized here; verses use setVerseSizeAndAlignment and surah
        // titles keep the default size.
        textViews.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat()) }
    }

    override fun clearSelection() {
        // Dropping focus also makes getSelectedText fall back to a verse view's whole text.
        selectableViews.forEach { it.clearFocus() }
    }

    override fun setTitlesVisible(visible: Boolean) {
        surahView?.visibility = if(visible) View.VISIBLE else View.GONE
        juzView?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * borderDrawableId is read only when hasBorder is set. Otherwise the content background is
     * cleared.
     */
    override fun setColors(cardColorRes: Int, textColorRes: Int, borderDrawableId: Int, themeEnabled: Boolean, hasBorder: Boolean) {
        // Only views already added are recoloured, so content added later keeps its default
        // colours until setColors runs again.
        cardView?.setCardBackgroundColor(ContextCompat.getColor(context, cardColorRes))
        if (hasBorder) {
            pageContentContainer?.background = context.resources.getDrawable(borderDrawableId, null)
        } else {
            pageContentContainer?.background = null
        }
        juzView?.setTextColor(ContextCompat.getColor(context, textColorRes))
        surahView?.setTextColor(ContextCompat.getColor(context, textColorRes))
        surahViews.forEach {
            it.surahTextView?.setTextColor(ContextCompat.getColor(context, textColorRes))
            if (themeEnabled) {
                it.applyGoldTheme()
            } else {
                it.applyBlackTheme()
            }
        }
        textViews.forEach {
            it.setTextColor(ContextCompat.getColor(context, textColorRes))

        }
        selectableViews.forEach {
            it.setTextColor(ContextCompat.getColor(context, textColorRes))

        }
    }

    override fun showDuaSaved() {
        Toast.makeText(context, R.string.my_dua_save_successful, Toast.LENGTH_SHORT).show()
    }

    override fun trackPageNumber(surahTitle: String, pageIndex: Int) {
        analytics.trackPageNumber(surahTitle, pageIndex)
    }

    override fun logEvent(action: String, surahTitle: String, pageNumber: Int, verseShareId: Int) {
        analytics.trackEvent(action, surahTitle, pageNumber, verseShareId)
    }

    override fun addBasmala(surahNumber: Int) {
        // The header view is built on every call but added only when the surah number is neither 1
        // nor 9 (Al-Fatihah's first verse is the basmala; At-Tawbah has none).
        val bism = TextView(context).apply {
            text = " \u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 "
            gravity = Gravity.CENTER_HORIZONTAL
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(R.dimen.quran_default_font_size).toFloat())
            setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.padding) * 2)
        }

        if (surahNumber != 1 && surahNumber != 9) {
            pageContentContainer?.addView(bism)
            textViews.add(bism)

        }
    }

    override fun addVerses(text: String) {
        val quraanView = ArabicDigitTextView(context).apply {
            // The actions are bound to this verse view, so menu items act on its own selection.
            customSelectionActionModeCallback = TextSelectionCallback(QuranSelectionActions(this@QuranPageViewHolder, this@apply))
            setText(text)
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(R.dimen.quran_default_font_size).toFloat())
            setTextIsSelectable(true)
            // A click on the verse is passed to the full-screen listener as a tap.
            setOnClickListener(FullScreenClickListener(this@QuranPageViewHolder))
        }
        pageContentContainer?.addView(quraanView)
        selectableViews.add(quraanView)

    }

    override fun setVerseSizeAndAlignment(fontSize: Int, justified: Boolean) {
        selectableViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            // justified selects centred gravity; the text itself is not justified.
            it.gravity = if(justified) Gravity.CENTER else Gravity.START
        }
    }

    override fun setTypeface(customFont: Typeface?) {
        // A null typeface falls back to the default. Basmala headers in textViews are never
        // changed here.
        surahViews.forEach { it.surahTextView?.typeface = customFont }
        selectableViews.forEach { it.typeface = customFont }
    }

    override fun showDuaSaveFailed() {
        Toast.makeText(context, R.string.my_dua_save_fail, Toast.LENGTH_SHORT).show()
    }

    fun setSwipeChangeListener(swipeChangeListener: FlagListener) {
        this.swipeChangeListener = swipeChangeListener
    }

    // the whole text, or only the selected part while the view is focused
    fun getSelectedText(tv: TextView): String {
        val min = 0
        var selectionStart = 0
        var selectionEnd = tv.text.length

        if (tv.isFocused) {
            val tempSelectionStart = tv.selectionStart
            val tempSelectionEnd = tv.selectionEnd
            // selectionStart is -1 when nothing is selected and can exceed selectionEnd after a
            // backward drag. Start 10 and end 4 give 4..10, while -1 and -1 give 0..0 and an empty
            // string.
            selectionStart = Math.max(min, Math.min(tempSelectionStart, tempSelectionEnd))
            selectionEnd = Math.max(min, Math.max(tempSelectionStart, tempSelectionEnd))
        }
        return tv.text.subSequence(selectionStart, selectionEnd).toString()
    }

    /**
     * Receives taps from verse clicks and from short presses caught by onTouch.
     */
    interface FullScreenListener {
        fun onTap()
    }

    companion object
}
