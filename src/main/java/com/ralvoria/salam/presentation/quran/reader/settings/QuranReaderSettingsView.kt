/*
 * Builds the Quran reader's settings panel, which slides up from below the page. It inflates its
 * layout and attaches a listener object to the spinner, the seek bar and each button.
 * applySettings copies one stored QuranSettings object back onto the controls: button tints,
 * selected flags, which border color row is visible, and the spinner position. show and hide move
 * the whole panel with 200 ms translation animations. showView, hideView and switchViews scale the
 * inner rows of border color buttons in and out. Callbacks are declared in SettingsListener and
 * held in the nullable listener field, while each control listener is built around this view.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import app.repository.ReaderStyleOptions
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.presentation.quran.reader.page.FontAdapter

class QuranReaderSettingsView : FrameLayout {

  /**
   * Whether the app may write system settings. The brightness bar checks it again on every change.
   */
  internal var canWriteSettings = false

  /**
   * Order is the contract here. The spinner lists these names in array order, and applySettings
   * selects settings.fontType as a position in this array. So fontType 0 means IndoPack and
   * fontType 2 means Uthmani. Reordering or inserting names changes which font a stored value
   * picks.
   */
  private val fontNames = arrayOf(
    "IndoPack",
    "Scheherazade",
    "Uthmani"
  )

  /**
   * Stays null until assigned from outside. This class never calls it itself; it only hands itself
   * to the control listeners.
   */
  var listener: SettingsListener? = null
  /**
   * This class never writes the flag. The internal setter leaves updates to code in the same
   * module.
   */
  var settingsShown = false
    internal set

  /**
   * Each of the three constructors ends in initViews, so the panel is wired the same way whether
   * it is built in code or inflated from XML.
   */
  constructor(context: Context) : super(context) {
    this.initViews()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    this.initViews()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
  ) : super(context, attrs, defStyle) {
    this.initViews()
  }

  private fun initViews() {
    // Passing true attaches the inflated views as children of this FrameLayout, and every later
    // findViewById call depends on that. hide runs at once, so the panel starts moving to its
    // closed position before it is ever shown.
    LayoutInflater.from(context).inflate(R.layout.settings_quran_reader, this, true)
    hide()

    // The adapter and applySettings share fontNames, which keeps spinner positions and stored font
    // types aligned.
    val fontsAdapter = FontAdapter(context, fontNames)
    // Each cast fails with ClassCastException if the layout puts a different widget type under the
    // id.
    val levelsSpinner = findViewById<View>(ResourceIds.spinnerQuranFonts) as Spinner
    levelsSpinner.adapter = fontsAdapter
    levelsSpinner.onItemSelectedListener = SettingsItemSelectedListener(this)

    val mSeekBarSel = findViewById<View>(ResourceIds.settingsBrightnessSeekBar) as SeekBar
    mSeekBarSel.setOnSeekBarChangeListener(SettingsSeekBarListener(this))

    // Each button gets its own listener object built around this view. The only exception is the
    // panel background, which uses a shared object that takes no view.
    findViewById<View>(ResourceIds.settingsFontSmallBtn).setOnClickListener(
      FontSmallClickListener(this)
    )

    findViewById<View>(ResourceIds.settingsFontLargeBtn).setOnClickListener(
      FontLargeClickListener(this)
    )

    findViewById<View>(ResourceIds.settingsNoBorderBtn).setOnClickListener(
      NoBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsBlackNoBorderBtn).setOnClickListener(
      BlackNoBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.twoColorsNoBorderBtn).setOnClickListener(
      TwoColorsNoBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsColorWhiteBtn).setOnClickListener(
      WhiteColorClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsColorBlackBtn).setOnClickListener(
      BlackColorClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsColorPaleBtn).setOnClickListener(
      PaleColorClickListener(this)
    )

    (findViewById<View>(ResourceIds.settingsColorGreenBtn) as ImageButton).setOnClickListener(
      GreenColorClickListener(this)
    )

    findViewById<View>(ResourceIds.settingsBorderThreeColorBlueBtn).setOnClickListener(
      BorderThreeColorBlueClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsBlackWhiteBorderBtn).setOnClickListener(
      BlackWhiteBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsBorderThreeColorGreenBtn).setOnClickListener(
      GreenBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsBorderTwoColorGreenBtn).setOnClickListener(
      GreenTwoColorBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsBorderTwoColorGoldBtn).setOnClickListener(
      GoldTwoColorBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsBorderThreeColorGoldBtn).setOnClickListener(
      GoldBorderClickListener(this)
        )

    findViewById<View>(ResourceIds.settingsCloseBtn).setOnClickListener(SettingsViewClickListener(this))
    // Swallows clicks on the panel itself
    findViewById<View>(ResourceIds.settingsLayout).setOnClickListener(SettingsNoOpClickListener)

    // The alignment buttons are wired last. applySettings sets their tints from alignmentType.
    findViewById<View>(ResourceIds.rightAlignBtn).setOnClickListener(
      RightAlignClickListener(this)
    )

    findViewById<View>(ResourceIds.justifyBtn).setOnClickListener(
      JustifyClickListener(this)
    )

  }

  /**
   * Slides the panel back to its laid-out position over 200 ms. Every call to animate() on this
   * view returns the same animator, so calling this while hide is still running replaces that
   * translation and its listener.
   */
  fun show() {
    this.animate()
            .translationY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(SettingsShowAnimationListener(this))
            .setDuration(200L)
            .start()
  }

  /**
   * SeekBar clamps the value to its range. A change made here still reaches the seek bar
   * listener's onProgressChanged, with fromUser false.
   */
  fun setBrightnessBarValue(brightness: Int) {
    val mSeekBarSel = findViewById<View>(ResourceIds.settingsBrightnessSeekBar) as SeekBar
    mSeekBarSel.progress = brightness
  }

  // Reflects the stored settings in the buttons and shows the matching border color row
  fun applySettings(settings: QuranSettings) {
    // The no-border button takes the primary color when the page has no border and the default
    // color when it has one, so the highlight marks the active choice.
    ImageViewCompat.setImageTintList(
      findViewById<ImageButton>(ResourceIds.settingsNoBorderBtn),
      if (settings.isHasBorder) {
        ColorStateList.valueOf(
          ContextCompat.getColor(
            context,
            R.color.quran_reader_settings_default_color
          )
        )
      } else {
        ColorStateList.valueOf(
          ContextCompat.getColor(
            context, R.color.colorPrimary
          )
        )
      }
    )
    // fontSize is compared with enum ordinals. For example, SMALL.ordinal makes the small button
    // primary and the large one default. Any value that matches neither leaves both buttons
    // default.
    when (settings.fontSize) {
      ReaderStyleOptions.TextSize.SMALL.ordinal -> {
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.settingsFontSmallBtn), ColorStateList.valueOf(
          ContextCompat.getColor(context, R.color.colorPrimary)
        ))

        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.settingsFontLargeBtn), ColorStateList.valueOf(
          ContextCompat.getColor(context, R.color.quran_reader_settings_default_color)
        ))
      }
      ReaderStyleOptions.TextSize.LARGE.ordinal -> {
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.settingsFontLargeBtn), ColorStateList.valueOf(
          ContextCompat.getColor(context, R.color.colorPrimary)
        ))

        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.settingsFontSmallBtn), ColorStateList.valueOf(
          ContextCompat.getColor(context, R.color.quran_reader_settings_default_color)
        ))
      }
      else -> {
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.settingsFontLargeBtn), ColorStateList.valueOf(
          ContextCompat.getColor(context, R.color.quran_reader_settings_default_color)
        ))

        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.settingsFontSmallBtn), ColorStateList.valueOf(
          ContextCompat.getColor(context, R.color.quran_reader_settings_default_color)
        ))
      }
    }

    // Only an exact justify ordinal highlights the justify button. Every other alignment value,
    // including unknown ones, highlights right alignment instead.
    when (settings.alignmentType) {
      (ReaderStyleOptions.TextAlignment.justify.ordinal) -> {
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.justifyBtn), ColorStateList.valueOf(
          ContextCompat.getColor(
            context,
            R.color.colorPrimary
          )
        ))
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.rightAlignBtn),
          ColorStateList.valueOf(ContextCompat.getColor(context, R.color.quran_reader_settings_default_color)))
      }
      else -> {
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.rightAlignBtn), ColorStateList.valueOf(
          ContextCompat.getColor(
            context,
            R.color.colorPrimary
          )
        ))
        ImageViewCompat.setImageTintList(findViewById<ImageButton>(ResourceIds.justifyBtn),
          ColorStateList.valueOf(ContextCompat.getColor(context, R.color.quran_reader_settings_default_color)))
      }
    }

    // settings.color indexes ThemeColor.values() directly, so it must be a valid ordinal or this
    // throws ArrayIndexOutOfBoundsException. Each branch selects exactly one of the four theme
    // buttons. It then picks the border row to reveal from which row is visible right now, not
    // from earlier settings.
    when (ReaderStyleOptions.ThemeColor.values()[settings.color]) {
      // Green ends on the two-color row. A visible three-color row is swapped out through
      // switchViews, a visible black-white row is removed, and otherwise the two-color row is just
      // scaled in.
      ReaderStyleOptions.ThemeColor.GREEN -> {
        (findViewById<View>(ResourceIds.settingsColorGreenBtn) as ImageButton).isSelected = true
        (findViewById<View>(ResourceIds.settingsColorBlackBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorWhiteBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorPaleBtn) as ImageButton).isSelected = false
        if (settings.isHasBorder) {
          if (findViewById<LinearLayout>(ResourceIds.threeBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.threeBorderColors),
              findViewById(ResourceIds.twoBorderColors)
            )
          } else if (findViewById<LinearLayout>(ResourceIds.blackWhiteBorderColor).visibility == View.VISIBLE) {
            // With a border, the black-white row shrinks while the two-color row grows, both at
            // the same time. The no-border branch below runs the same pair one after the other
            // through switchViews.
            hideView(findViewById(ResourceIds.blackWhiteBorderColor))
            showView(findViewById(ResourceIds.twoBorderColors))
          } else {
            showView(findViewById(ResourceIds.twoBorderColors))
          }
        } else {
          if (findViewById<LinearLayout>(ResourceIds.threeBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.threeBorderColors),
              findViewById(ResourceIds.twoBorderColors)
            )
          } else if (findViewById<LinearLayout>(ResourceIds.blackWhiteBorderColor).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.blackWhiteBorderColor),
              findViewById(ResourceIds.twoBorderColors)
            )
          } else {
            showView(findViewById(ResourceIds.twoBorderColors))
          }
        }
      }
      // White always ends on the three-color row. The border and no-border branches take identical
      // steps.
      ReaderStyleOptions.ThemeColor.WHITE -> {
        (findViewById<View>(ResourceIds.settingsColorGreenBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorBlackBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorWhiteBtn) as ImageButton).isSelected = true
        (findViewById<View>(ResourceIds.settingsColorPaleBtn) as ImageButton).isSelected = false
        if (settings.isHasBorder) {
          // hideView runs even when the black-white row is already hidden, and it runs alongside
          // the swap to the three-color row.
          hideView(findViewById(ResourceIds.blackWhiteBorderColor))
          if (findViewById<LinearLayout>(ResourceIds.twoBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.twoBorderColors),
              findViewById(ResourceIds.threeBorderColors)
            )
          } else {
            showView(findViewById(ResourceIds.threeBorderColors))
          }
        } else {
          hideView(findViewById(ResourceIds.blackWhiteBorderColor))
          if (findViewById<LinearLayout>(ResourceIds.twoBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.twoBorderColors),
              findViewById(ResourceIds.threeBorderColors)
            )
          } else {
            showView(findViewById(ResourceIds.threeBorderColors))
          }
        }
      }
      // Black always ends on the black-white row. If the three-color row is not visible, the swap
      // starts from the two-color row, even when that row is already hidden.
      ReaderStyleOptions.ThemeColor.BLACK -> {
        (findViewById<View>(ResourceIds.settingsColorGreenBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorBlackBtn) as ImageButton).isSelected = true
        (findViewById<View>(ResourceIds.settingsColorWhiteBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorPaleBtn) as ImageButton).isSelected = false
        if (settings.isHasBorder) {
          // Only the bordered case makes the black-white row visible right away, before the
          // animated swap starts.
          findViewById<LinearLayout>(ResourceIds.blackWhiteBorderColor).visibility = View.VISIBLE
          if (findViewById<LinearLayout>(ResourceIds.threeBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.threeBorderColors),
              findViewById(ResourceIds.blackWhiteBorderColor)
            )
          } else {
            switchViews(
              findViewById(ResourceIds.twoBorderColors),
              findViewById(ResourceIds.blackWhiteBorderColor)
            )
          }
        } else {
          if (findViewById<LinearLayout>(ResourceIds.threeBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.threeBorderColors),
              findViewById(ResourceIds.blackWhiteBorderColor)
            )
          } else {
            switchViews(
              findViewById(ResourceIds.twoBorderColors),
              findViewById(ResourceIds.blackWhiteBorderColor)
            )
          }
        }
      }
      // Gold takes the same row steps as green, but it selects the pale theme button.
      ReaderStyleOptions.ThemeColor.GOLD -> {
        (findViewById<View>(ResourceIds.settingsColorGreenBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorBlackBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorWhiteBtn) as ImageButton).isSelected = false
        (findViewById<View>(ResourceIds.settingsColorPaleBtn) as ImageButton).isSelected = true
        if (settings.isHasBorder) {
          if (findViewById<LinearLayout>(ResourceIds.threeBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.threeBorderColors),
              findViewById(ResourceIds.twoBorderColors)
            )
          } else if (findViewById<LinearLayout>(ResourceIds.blackWhiteBorderColor).visibility == View.VISIBLE) {
            hideView(findViewById(ResourceIds.blackWhiteBorderColor))
            showView(findViewById(ResourceIds.twoBorderColors))
          } else {
            showView(findViewById(ResourceIds.twoBorderColors))
          }
        } else {
          if (findViewById<LinearLayout>(ResourceIds.threeBorderColors).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.threeBorderColors),
              findViewById(ResourceIds.twoBorderColors)
            )
          } else if (findViewById<LinearLayout>(ResourceIds.blackWhiteBorderColor).visibility == View.VISIBLE) {
            switchViews(
              findViewById(ResourceIds.blackWhiteBorderColor),
              findViewById(ResourceIds.twoBorderColors)
            )
          } else {
            showView(findViewById(ResourceIds.twoBorderColors))
          }
        }
      }
    }
    // borderColor must also be a valid HighlightColor ordinal. Gold and green each select both
    // their three-color and two-color buttons, so the choice shows in whichever row is visible.
    // Blue exists only in the three-color row. Any other value leaves all five flags unchanged.
    when (ReaderStyleOptions.HighlightColor.values()[settings.borderColor]) {
      ReaderStyleOptions.HighlightColor.BLUE -> {
        (findViewById<View>(ResourceIds.settingsBorderThreeColorBlueBtn) as ImageButton).isSelected =
          true
        (findViewById<View>(ResourceIds.settingsBorderThreeColorGoldBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderThreeColorGreenBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderTwoColorGoldBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderTwoColorGreenBtn) as ImageButton).isSelected =
          false
      }
      ReaderStyleOptions.HighlightColor.GOLD -> {
        (findViewById<View>(ResourceIds.settingsBorderThreeColorBlueBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderThreeColorGoldBtn) as ImageButton).isSelected =
          true
        (findViewById<View>(ResourceIds.settingsBorderThreeColorGreenBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderTwoColorGoldBtn) as ImageButton).isSelected =
          true
        (findViewById<View>(ResourceIds.settingsBorderTwoColorGreenBtn) as ImageButton).isSelected =
          false
      }
      ReaderStyleOptions.HighlightColor.GREEN -> {
        (findViewById<View>(ResourceIds.settingsBorderThreeColorBlueBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderThreeColorGoldBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderThreeColorGreenBtn) as ImageButton).isSelected =
          true
        (findViewById<View>(ResourceIds.settingsBorderTwoColorGoldBtn) as ImageButton).isSelected =
          false
        (findViewById<View>(ResourceIds.settingsBorderTwoColorGreenBtn) as ImageButton).isSelected =
          true
      }
      else -> {}
    }

    // fontType is used as a spinner position. Spinner also reports a selection changed this way to
    // its OnItemSelectedListener, so SettingsItemSelectedListener can fire during a settings sync
    // as well as from the user.
    findViewById<Spinner>(ResourceIds.spinnerQuranFonts).setSelection(settings.fontType)
  }

  /**
   * Moves the panel 1000 pixels below its laid-out position over 200 ms. The collapse listener
   * receives this view.
   */
  fun hide() {
    this.animate()
            .translationY(1000f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(SettingsCollapseAnimationListener(this))
            .setDuration(200L)
            .start()
  }

  /**
   * Scales a row down to zero around its pivot. No start call is needed, because a
   * ViewPropertyAnimator starts on its own at the next frame. The duration is set as the last step
   * of the chain.
   */
  private fun hideView(view: View) {
    view.animate()
            .scaleY(0f)
            .scaleX(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(ViewHideAnimationListener(view))
            .duration = 200L
  }

  /**
   * The reverse of hideView: it scales a row back to full size. It is internal rather than
   * private, so other code in the module can call it.
   */
  internal fun showView(view: View) {
    view.animate()
            .scaleY(1f)
            .scaleX(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(ViewShowAnimationListener(view))
            .duration =
      200L
  }

  // Shrinks viewToHide; its listener then shows viewToShow
  private fun switchViews(
    viewToHide: View,
    viewToShow: View
  ) {
    // Only viewToHide animates here, and viewToShow is passed on untouched. A switch therefore
    // takes two 200 ms steps in sequence, about 400 ms, unlike the parallel hide and show used in
    // the bordered green and gold branches.
    viewToHide.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(SettingsHideAnimationListener(this, viewToHide, viewToShow))
            .duration = 200L
  }

  /**
   * Callbacks for the panel's controls, declared but never called in this class.
   * onBrightnessChanged carries canWriteSettings, so the receiver learns whether the app may write
   * system settings along with the new value.
   */
  interface SettingsListener {
    fun onFontTypeSelected(which: Int)
    fun onBrightnessChanged(brightness: Int, canWriteSettings: Boolean)
    fun onFontSmall()
    fun onFontLarge()
    fun onNoBorder()
    fun onBlackNoBorder()
    fun onTwoColorsNoBorder()
    fun onWhiteColor()
    fun onBlackColor()
    fun onPaleColor()
    fun onGreenColor()
    fun onBlueBorder()
    fun onGoldBorder()
    fun onBlackWhiteBorder()
    fun onGreenBorder()
    fun onGreenTwoColorBorder()
    fun onGoldTwoColorBorder()
    fun onRightAlign()
    fun onJustify()
    fun onBrightnessPermissionNeeded()
    fun onBrightnessChangeFinished()
    fun onClose()
  }

}
