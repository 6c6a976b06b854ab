/*
 * Subclasses get their fields injected in DaggerAppCompatActivity's onCreate, so the stored
 * language can be applied right after super.onCreate. A resumed screen is tracked only when its
 * class name appears in AppConstants.screenTitles. Both error callbacks put a long snackbar with
 * the default service error on the first child of the content view.
 */
package com.ralvoria.salam.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;
import com.ralvoria.salam.presentation.common.view.PlaybackListener;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base for screens. It applies the stored language, tracks screen views and shows a snackbar on
 * service and connection errors.
 */
public class BaseActivity extends DaggerAppCompatActivity implements PlaybackListener {

  @Inject public MessageCallback errorReporter;

  @Inject protected IntentNavigator navigator;
  @Inject protected AnalyticsTracker analytics;
  @Inject protected SettingsStore localeProvider;

  protected void showSnackbar(View view, int resource) {
    Snackbar.make(view, resource, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onServiceError() {
    // The first child of android.R.id.content is the layout root set by the subclass; before
    // setContentView it is null and no snackbar appears.
    ViewGroup parent = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    if (parent != null) {
      showSnackbar(parent, R.string.default_service_error);
    }
  }

  @Override
  public void onConnectionError() {
    ViewGroup parent = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    if (parent != null) {
      // Same message and duration as showSnackbar, so the user sees connection errors and service
      // errors the same way.
      Snackbar.make(parent, R.string.default_service_error, Snackbar.LENGTH_LONG).show();
    }
  }

  protected void hideSoftKeyboard() {
    // With no focused view the keyboard is left as it is.
    View view = getCurrentFocus();
    if (view != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  protected void onCreate (@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Locale locale = LanguageHelper.toLocale(localeProvider.getLanguageCode());
    Configuration conf = getApplicationContext().getResources().getConfiguration();
    // The locale is set on the application resources' configuration, which is then applied to this
    // activity's resources with its display metrics.
    conf.setLocale(locale);
    DisplayMetrics dm = getResources().getDisplayMetrics();
    getResources().updateConfiguration(conf, dm);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The key is the runtime subclass's simple name, so each subclass needs its own entry; a
    // missing entry tracks nothing.
    if(AppConstants.screenTitles.get(this.getClass().getSimpleName()) != null) {
      analytics.trackScreen(AppConstants.screenTitles.get(this.getClass().getSimpleName()));
    }
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    // Each launch for a result carries its request code as the "requestCode" extra for the started
    // activity to read; intent must not be null.
    intent.putExtra("requestCode", requestCode);
    super.startActivityForResult(intent, requestCode);
  }
}
