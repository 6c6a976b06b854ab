/*
 * Connects MainSettingsFragment to its inflated layout. The constructor finds each view by id and
 * stores the ones the fragment keeps as fields. It gives every tappable row its own debouncing
 * listener that calls the matching fragment method. The row views are also kept here so unbind can
 * remove each listener it set. unbind then nulls the fragment's fields and this object's
 * references, after which the binding cannot be used again.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class MainSettingsFragment_ViewBinding implements Unbinder {
  private MainSettingsFragment target;

  /**
   * These row views are kept only so unbind can clear their listeners. Several of them have no
   * matching field on the fragment.
   */
  private View languageButtonView;

  private View endpointButtonView;

  private View approveCommentsButtonView;

  private View prayerTimeCalculationButtonView;

  private View prayerNotificationsButtonView;

  private View islamicEventsNotificationsButtonView;

  private View hijriDateAdjustmentButtonView;

  private View feedbackButtonView;

  private View shareButtonView;

  private View rateUsButtonView;

  private View resetAppButtonView;

  @UiThread
  public MainSettingsFragment_ViewBinding(final MainSettingsFragment target, View source) {
    this.target = target;

    // view is reused for each clickable row: found once, cast into a fragment field where there is
    // one, remembered here, then given its listener.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ScrollView.class);
    target.settingsEndpointLayout = Utils.findRequiredViewAsType(source, R.id.settingsEndpointLayout, "field 'settingsEndpointLayout'", LinearLayout.class);
    target.settingsLanguageText = Utils.findRequiredViewAsType(source, R.id.settingsLanguageText, "field 'settingsLanguageText'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The description names both the
    // field and the click method, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.settingsLanguageButton, "field 'settingsLanguageButton' and method 'languageSettingsClick'");
    // castView throws if the found view is not a LinearLayout, instead of letting the fragment
    // fail later.
    target.settingsLanguageButton = Utils.castView(view, R.id.settingsLanguageButton, "field 'settingsLanguageButton'", LinearLayout.class);
    languageButtonView = view;
    // Each listener receives this binding and the fragment. A tap here, for example, runs
    // languageSettingsClick, which calls the presenter.
    view.setOnClickListener(new LanguageClickListener(this, target));
    target.settingsTopicsLanguageButton = Utils.findRequiredViewAsType(source, R.id.settingsTopicsLanguageButton, "field 'settingsTopicsLanguageButton'", LinearLayout.class);
    target.settingsEndpointText = Utils.findRequiredViewAsType(source, R.id.settingsEndpointText, "field 'settingsEndpointText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingsEndpointButton, "field 'settingsEndpointButton' and method 'settingsEndpointClick'");
    target.settingsEndpointButton = Utils.castView(view, R.id.settingsEndpointButton, "field 'settingsEndpointButton'", LinearLayout.class);
    endpointButtonView = view;
    view.setOnClickListener(new SettingsEndpointClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.approveCommentsButton, "field 'approveCommentsButton' and method 'approveCommentsButton'");
    target.approveCommentsButton = Utils.castView(view, R.id.approveCommentsButton, "field 'approveCommentsButton'", LinearLayout.class);
    approveCommentsButtonView = view;
    view.setOnClickListener(new ApproveCommentsClickListener(this, target));
    target.currentEndpoint = Utils.findRequiredViewAsType(source, R.id.currentEndpoint, "field 'currentEndpoint'", TextView.class);
    // From here on the rows have no fragment field. They are found only to attach a listener and
    // to be stored for unbind.
    view = Utils.findRequiredView(source, R.id.prayerTimeCalculationButton, "method 'prayerTimeCalculationClick'");
    prayerTimeCalculationButtonView = view;
    view.setOnClickListener(new PrayerTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.prayerNotificationsButton, "method 'prayerNotificationsClick'");
    prayerNotificationsButtonView = view;
    view.setOnClickListener(new PrayerNotificationsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.islamicEventsNotificationsButton, "method 'islamicEventsNotificationsClick'");
    islamicEventsNotificationsButtonView = view;
    view.setOnClickListener(new IslamicEventsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hijriDateAdjustmentButton, "method 'hijriDateAdjustmentClick'");
    hijriDateAdjustmentButtonView = view;
    view.setOnClickListener(new HijriDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.feedbackButton, "method 'feedbackClick'");
    feedbackButtonView = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'shareClick'");
    shareButtonView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rateUsButton, "method 'rateUstButtonClick'");
    rateUsButtonView = view;
    view.setOnClickListener(new RateUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.resetAppButton, "method 'resetAppClick'");
    resetAppButtonView = view;
    view.setOnClickListener(new ResetAppClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSettingsFragment target = this.target;
    // Unbinding twice throws, since the first call clears target. The fragment calls unbind once,
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.settingsEndpointLayout = null;
    target.settingsLanguageText = null;
    target.settingsLanguageButton = null;
    target.settingsTopicsLanguageButton = null;
    target.settingsEndpointText = null;
    target.settingsEndpointButton = null;
    target.approveCommentsButton = null;
    target.currentEndpoint = null;

    // Removing the listeners cuts the views' references to the fragment and this binding, so no
    // further tap reaches a fragment whose view is gone.
    languageButtonView.setOnClickListener(null);
    languageButtonView = null;
    endpointButtonView.setOnClickListener(null);
    endpointButtonView = null;
    approveCommentsButtonView.setOnClickListener(null);
    approveCommentsButtonView = null;
    prayerTimeCalculationButtonView.setOnClickListener(null);
    prayerTimeCalculationButtonView = null;
    prayerNotificationsButtonView.setOnClickListener(null);
    prayerNotificationsButtonView = null;
    islamicEventsNotificationsButtonView.setOnClickListener(null);
    islamicEventsNotificationsButtonView = null;
    hijriDateAdjustmentButtonView.setOnClickListener(null);
    hijriDateAdjustmentButtonView = null;
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    rateUsButtonView.setOnClickListener(null);
    rateUsButtonView = null;
    resetAppButtonView.setOnClickListener(null);
    resetAppButtonView = null;
  }
}
