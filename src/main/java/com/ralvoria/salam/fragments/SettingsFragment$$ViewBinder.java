/*
 * Connects a SettingsFragment to the views of its inflated layout. bind looks up each required id
 * in source and casts the view into the matching target field. For every clickable row it installs
 * a debouncing listener that calls the fragment's handler. Some rows (profile, prayer calculation
 * and notifications, event notifications, rate, share, feedback, reset) get only a listener and no
 * field. unbind clears every field that bind assigned, so it belongs after bind, and the fragment
 * must not read those fields afterwards.
 */
package com.ralvoria.salam.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

/**
 * The type parameter lets one binder serve SettingsFragment or any subclass, because it only
 * writes the fragment's package-visible fields and calls its handler methods.
 */
public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so every id below must exist in the
   * layout. The description string names the field or method that needed the view, which makes
   * that error point at the Java member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profilePic, "field 'profilePic'");
    // castView converts the view to the field's declared type, so a layout element of a different
    // widget type fails here with this field named in the message.
    target.profilePic = finder.castView(view, R.id.profilePic, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.profileName, "field 'profileName'");
    target.profileName = finder.castView(view, R.id.profileName, "field 'profileName'");
    view = finder.findRequiredView(source, R.id.profileMail, "field 'profileMail'");
    target.profileMail = finder.castView(view, R.id.profileMail, "field 'profileMail'");
    view = finder.findRequiredView(source, R.id.nameMailContainer, "field 'nameMailContainer'");
    target.nameMailContainer = finder.castView(view, R.id.nameMailContainer, "field 'nameMailContainer'");
    view = finder.findRequiredView(source, R.id.loginLbl, "field 'loginLbl'");
    target.loginLbl = finder.castView(view, R.id.loginLbl, "field 'loginLbl'");
    view = finder.findRequiredView(source, R.id.friendsSection, "field 'friendsSection'");
    target.friendsSection = finder.castView(view, R.id.friendsSection, "field 'friendsSection'");
    view = finder.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'logout'");
    target.logoutBtn = finder.castView(view, R.id.logoutBtn, "field 'logoutBtn'");
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a rapid double tap calls logout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.logoutSeparator, "field 'logoutSeparator'");
    // logoutSeparator is declared as a plain View, so no cast is needed.
    target.logoutSeparator = view;
    view = finder.findRequiredView(source, R.id.languageLbl, "field 'languageLbl'");
    target.languageLbl = finder.castView(view, R.id.languageLbl, "field 'languageLbl'");
    view = finder.findRequiredView(source, R.id.friendsBtn, "field 'friendsBtn' and method 'friends'");
    target.friendsBtn = finder.castView(view, R.id.friendsBtn, "field 'friendsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.friends();
      }
    });
    view = finder.findRequiredView(source, R.id.mersBtn, "field 'mersBtn' and method 'mers'");
    target.mersBtn = finder.castView(view, R.id.mersBtn, "field 'mersBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mers();
      }
    });
    // The layout id and the field name differ here, and the description uses the field name
    // mLanguageBtn.
    view = finder.findRequiredView(source, R.id.languageBtn, "field 'mLanguageBtn' and method 'language'");
    target.mLanguageBtn = finder.castView(view, R.id.languageBtn, "field 'mLanguageBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.language();
      }
    });
    view = finder.findRequiredView(source, R.id.adminLayoutBtn, "field 'mAdminLayoutBtn' and method 'adminBtn'");
    target.mAdminLayoutBtn = finder.castView(view, R.id.adminLayoutBtn, "field 'mAdminLayoutBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.adminBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.switchBtn, "field 'mSwitchBtn'");
    target.mSwitchBtn = finder.castView(view, R.id.switchBtn, "field 'mSwitchBtn'");
    view = finder.findRequiredView(source, R.id.groupModeTxt, "field 'mGroupModeTxt'");
    target.mGroupModeTxt = finder.castView(view, R.id.groupModeTxt, "field 'mGroupModeTxt'");
    // From here on the views have no field: only the listener's captured target keeps a link from
    // the view to the fragment.
    view = finder.findRequiredView(source, R.id.profileBtn, "method 'profile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.profile();
      }
    });
    view = finder.findRequiredView(source, R.id.prayerCalcBut, "method 'prayerCalculation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.prayerCalculation();
      }
    });
    view = finder.findRequiredView(source, R.id.prayerNotifBtn, "method 'prayerNotifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.prayerNotifications();
      }
    });
    view = finder.findRequiredView(source, R.id.eventNotificationBtn, "method 'eventNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.eventNotification();
      }
    });
    view = finder.findRequiredView(source, R.id.rateSalamBtn, "method 'rateSalam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rateSalam();
      }
    });
    view = finder.findRequiredView(source, R.id.shareSalamBtn, "method 'shareSalam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareSalam();
      }
    });
    view = finder.findRequiredView(source, R.id.feedbackBtn, "method 'feedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.feedback();
      }
    });
    view = finder.findRequiredView(source, R.id.resetDataBtn, "method 'resetData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resetData();
      }
    });
  }

  /**
   * Only the fields are nulled. The listeners set in bind are not removed from their views here.
   */
  @Override public void unbind(T target) {
    target.profilePic = null;
    target.profileName = null;
    target.profileMail = null;
    target.nameMailContainer = null;
    target.loginLbl = null;
    target.friendsSection = null;
    target.logoutBtn = null;
    target.logoutSeparator = null;
    target.languageLbl = null;
    target.friendsBtn = null;
    target.mersBtn = null;
    target.mLanguageBtn = null;
    target.mAdminLayoutBtn = null;
    target.mSwitchBtn = null;
    target.mGroupModeTxt = null;
  }
}
