package com.ralvoria.salam.presentation;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

/**
 * Static setters for BaseActivity's injected fields. Each setter writes the field of the same
 * name.
 */
public final class BaseActivityInjector implements c.b_2<BaseActivity> {

  public static void setErrorReporter(BaseActivity instance, MessageCallback errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void setAnalytics(BaseActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setNavigator(BaseActivity instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setLocaleProvider(BaseActivity instance, SettingsStore localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
