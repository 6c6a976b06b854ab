/*
 * Fills BaseActivity's four injected fields from Providers. Each injectMembers call takes one
 * value per Provider and writes it through the static setter of the same name. The constructor
 * order (error reporter, analytics, navigator, locale provider) differs from the field order in
 * BaseActivity, so callers of create must follow the parameter list.
 */
package com.ralvoria.salam.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
  private final Provider<MessageCallback> errorReporterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IntentNavigator> navigatorProvider;

  private final Provider<SettingsStore> localeProviderProvider;

  public BaseActivityInjector(Provider<MessageCallback> errorReporterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<IntentNavigator> navigatorProvider, Provider<SettingsStore> localeProviderProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<MessageCallback> errorReporterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<IntentNavigator> navigatorProvider, Provider<SettingsStore> localeProviderProvider) {
    return new BaseActivityInjector(errorReporterProvider, analyticsProvider, navigatorProvider, localeProviderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set one after another; a Provider that throws leaves the later fields unset.
    setErrorReporter(instance, errorReporterProvider.get());
    setAnalytics(instance, analyticsProvider.get());
    setNavigator(instance, navigatorProvider.get());
    setLocaleProvider(instance, localeProviderProvider.get());
  }


  public static void setErrorReporter(BaseActivity instance, MessageCallback errorReporter) {
    // errorReporter is public, while the other three fields are protected and reachable here
    // because this class shares BaseActivity's package.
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
