/*
 * Connects a ClockFaceFragment to the views of its inflated layout. bind looks up each view by
 * resource id and casts it into the matching field of the target. It also attaches debounced click
 * listeners that call openCalc, animateView and resetData on the fragment. unbind clears the same
 * fields, so the fragment keeps no view references once it is unbound. The fragment calls bind
 * through ButterKnife.bind in onCreateView, after the layout has been inflated.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.MyTextView;

/**
 * The type parameter lets the same binder fill the fields of ClockFaceFragment or of any subclass
 * of it.
 */
public class ClockFaceFragment$$ViewBinder<T extends ClockFaceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder hides how views are located
   * inside it. The single local view variable is reused for every lookup, so each listener below
   * attaches to whichever view was looked up just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null. The description string names the field in
    // that error, so a layout without this id stops binding at the first view it lacks.
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'mBottomLayout'");
    // castView converts the view to the field's declared type, here a LinearLayout; a layout
    // element of another type fails at this point.
    target.mBottomLayout = finder.castView(view, R.id.bottomLayout, "field 'mBottomLayout'");
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.rootLayout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.timerTxt, "field 'mTimerTxt'");
    target.mTimerTxt = finder.castView(view, R.id.timerTxt, "field 'mTimerTxt'");
    view = finder.findRequiredView(source, R.id.timePrayTxt, "field 'mTimePrayTxt'");
    target.mTimePrayTxt = finder.castView(view, R.id.timePrayTxt, "field 'mTimePrayTxt'");
    view = finder.findRequiredView(source, R.id.cityTxt, "field 'mCityTxt'");
    target.mCityTxt = finder.castView(view, R.id.cityTxt, "field 'mCityTxt'");
    view = finder.findRequiredView(source, R.id.countryCode, "field 'mCountryCode'");
    target.mCountryCode = finder.castView(view, R.id.countryCode, "field 'mCountryCode'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'mBtnReset'");
    target.mBtnReset = finder.castView(view, R.id.btnReset, "field 'mBtnReset'");
    view = finder.findRequiredView(source, R.id.modeView, "field 'mModeView'");
    target.mModeView = finder.castView(view, R.id.modeView, "field 'mModeView'");
    view = finder.findRequiredView(source, R.id.calcBtn, "field 'mCalcBtn'");
    target.mCalcBtn = finder.castView(view, R.id.calcBtn, "field 'mCalcBtn'");
    view = finder.findRequiredView(source, R.id.modeViewPlaceholder, "field 'mModeViewPlaceholder'");
    target.mModeViewPlaceholder = finder.castView(view, R.id.modeViewPlaceholder, "field 'mModeViewPlaceholder'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.calcBtnPlaceholder, "field 'mCalcBtnPlaceholder' and method 'openCalc'");
    target.mCalcBtnPlaceholder = finder.castView(view, R.id.calcBtnPlaceholder, "field 'mCalcBtnPlaceholder'");
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap calls openCalc only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openCalc();
      }
    });
    view = finder.findRequiredView(source, R.id.bottomFirstDivider, "field 'mBottomFirstDivider'");
    target.mBottomFirstDivider = finder.castView(view, R.id.bottomFirstDivider, "field 'mBottomFirstDivider'");
    view = finder.findRequiredView(source, R.id.bottomSecondDivider, "field 'mBottomSecondDivider'");
    target.mBottomSecondDivider = finder.castView(view, R.id.bottomSecondDivider, "field 'mBottomSecondDivider'");
    view = finder.findRequiredView(source, R.id.prayerName, "field 'mPrayerName'");
    target.mPrayerName = finder.castView(view, R.id.prayerName, "field 'mPrayerName'");
    // The field is mSwitchMode but the layout id is switchModeLayout; each click cycles the clock
    // mode through animateView.
    view = finder.findRequiredView(source, R.id.switchModeLayout, "field 'mSwitchMode' and method 'animateView'");
    target.mSwitchMode = finder.castView(view, R.id.switchModeLayout, "field 'mSwitchMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.animateView();
      }
    });
    view = finder.findRequiredView(source, R.id.locationLayout, "field 'mLocationLayout'");
    target.mLocationLayout = finder.castView(view, R.id.locationLayout, "field 'mLocationLayout'");
    view = finder.findRequiredView(source, R.id.bottomRelative, "field 'mBottomRelative'");
    target.mBottomRelative = finder.castView(view, R.id.bottomRelative, "field 'mBottomRelative'");
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mMainLayout'");
    target.mMainLayout = finder.castView(view, R.id.mainLayout, "field 'mMainLayout'");
    view = finder.findRequiredView(source, R.id.progressDialog, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressDialog, "field 'mProgressBar'");
    // changeLocation has no field on the fragment; only its click handler is bound, and it opens
    // the location dialog in resetData.
    view = finder.findRequiredView(source, R.id.changeLocation, "method 'resetData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.resetData();
      }
    });
  }

  /**
   * Clears exactly the fields set in bind, in the same order. The changeLocation view has no
   * field, so there is nothing to clear for it, and click listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.mBottomLayout = null;
    target.mRootLayout = null;
    target.mTimerTxt = null;
    target.mTimePrayTxt = null;
    target.mCityTxt = null;
    target.mCountryCode = null;
    target.mBtnReset = null;
    target.mModeView = null;
    target.mCalcBtn = null;
    target.mModeViewPlaceholder = null;
    target.mCalcBtnPlaceholder = null;
    target.mBottomFirstDivider = null;
    target.mBottomSecondDivider = null;
    target.mPrayerName = null;
    target.mSwitchMode = null;
    target.mLocationLayout = null;
    target.mBottomRelative = null;
    target.mMainLayout = null;
    target.mProgressBar = null;
  }
}
