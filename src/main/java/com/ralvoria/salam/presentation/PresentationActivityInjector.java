package com.ralvoria.salam.presentation;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import com.ralvoria.salam.presentation.common.utils.ImageLoader;

/**
 * Writes BaseFragment fields despite the class name. Setter names differ from their targets:
 * errorReporter goes to tracker, resourceHelper to localeHelper, localeProvider to
 * settingsRepository.
 */
public final class PresentationActivityInjector implements c.b_2<BaseFragment> {

  public static void setErrorReporter(BaseFragment instance, MessageCallback errorReporter) {
    instance.tracker = errorReporter;
  }

  public static void setAnalytics(BaseFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setResourceHelper(BaseFragment instance, ImageLoader resourceHelper) {
    instance.localeHelper = resourceHelper;
  }

  public static void setNavigator(BaseFragment instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setLocaleProvider(BaseFragment instance, SettingsStore localeProvider) {
    instance.settingsRepository = localeProvider;
  }
}
