/*
 * Sets up the app process: MultiDex in attachBaseContext, then in onCreate the component, crash
 * reporting, Joda time zone data, the default locale and the Branch instance. Injection happens
 * inside super.onCreate through applicationInjector, so localeProvider is only usable after that
 * call.
 */
package com.ralvoria.salam.presentation;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import app.prayer.api.LocalDataSource;
import app.prayer.api.SettingsStore;

import com.crashlytics.android.Crashlytics;
import com.ralvoria.salam.presentation.core.injection.AppComponent;
import com.ralvoria.salam.presentation.injection.SalamComponentImpl;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import io.fabric.sdk.android.Fabric;

public class SalamApplication extends DaggerApplication {

  @Inject LocalDataSource appInitializer;
  @Inject SettingsStore localeProvider;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    AppComponent.Builder builder = SalamComponentImpl.builder();
    builder.application(this);
    AppComponent c = builder.build();
    // Injects this application before returning the component, which fills appInitializer and
    // localeProvider.
    c.inject(this);
    return c;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    Fabric.with(this, new Crashlytics());

    net.danlew.android.joda.JodaTimeAndroid.init(getApplicationContext());

    // The stored code becomes the Locale language directly, while BaseActivity converts it through
    // LanguageHelper and reapplies it in each activity's onCreate.
    Locale locale = new Locale(localeProvider.getLanguageCode());
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.setLocale(locale);
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    io.branch.referral.Branch.getAutoInstance(this);
  }
}
