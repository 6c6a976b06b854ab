/*
 * Injects BaseFragment from five Providers, asking each once per injectMembers call and writing
 * through static setters. Several setters write to fields with other names, so look up the target
 * field rather than the setter name when changing one.
 */
package com.ralvoria.salam.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import com.ralvoria.salam.presentation.common.utils.ImageLoader;

public final class PresentationActivityInjector implements MembersInjector<BaseFragment> {
  private final Provider<MessageCallback> errorReporterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ImageLoader> resourceHelperProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<SettingsStore> localeProviderProvider;

  public PresentationActivityInjector(Provider<MessageCallback> errorReporterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<ImageLoader> resourceHelperProvider, Provider<IntentNavigator> navigatorProvider, Provider<SettingsStore> localeProviderProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<MessageCallback> errorReporterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<ImageLoader> resourceHelperProvider, Provider<IntentNavigator> navigatorProvider, Provider<SettingsStore> localeProviderProvider) {
    return new PresentationActivityInjector(errorReporterProvider, analyticsProvider, resourceHelperProvider, navigatorProvider, localeProviderProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Same order as the constructor: error reporter, analytics, image loader, navigator, settings
    // store; a Provider that throws leaves the later fields unset.
    setErrorReporter(instance, errorReporterProvider.get());
    setAnalytics(instance, analyticsProvider.get());
    setResourceHelper(instance, resourceHelperProvider.get());
    setNavigator(instance, navigatorProvider.get());
    setLocaleProvider(instance, localeProviderProvider.get());
  }


  public static void setErrorReporter(BaseFragment instance, MessageCallback errorReporter) {
    // The error reporter lands in the field named tracker.
    instance.tracker = errorReporter;
  }

  public static void setAnalytics(BaseFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setResourceHelper(BaseFragment instance, ImageLoader resourceHelper) {
    // The ImageLoader lands in the field named localeHelper.
    instance.localeHelper = resourceHelper;
  }

  public static void setNavigator(BaseFragment instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setLocaleProvider(BaseFragment instance, SettingsStore localeProvider) {
    // The SettingsStore lands in the field named settingsRepository.
    instance.settingsRepository = localeProvider;
  }
}
