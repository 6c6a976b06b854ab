/*
 * Seeds and builds the injector for PrayerNotificationsActivity. Each inject call fills the
 * base-activity members, then assigns a presenter built from the seeded activity, the message
 * callback and a sound data source. That data source draws on the component's data repository,
 * sound source and prayer item callback. The seed and the shared component are fixed when build
 * runs.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivityInjector;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.ProvideSoundDataSourceFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PrayerNotificationsActivity activity that Android creates.
 */
final class PrayerNotificationsBuilder extends PrayerNotificationsSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance is called, and build throws IllegalStateException if it is still null.
   */
  private PrayerNotificationsActivity seedInstance;

  PrayerNotificationsBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PrayerNotificationsActivity arg0) {
    // A null input throws NullPointerException here rather than in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PrayerNotificationsSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, PrayerNotificationsActivity.class);
    return new PrayerNotificationsSubcomponentImpl(component, seedInstance);
  }

  private static final class PrayerNotificationsSubcomponentImpl implements PrayerNotificationsSubcomponent {
    private final SalamComponentImpl component;

    private final PrayerNotificationsActivity seedInstance;

    private PrayerNotificationsSubcomponentImpl(SalamComponentImpl component, PrayerNotificationsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayerNotificationsActivity arg0) {
      injectPrayerNotificationsActivity(arg0);
    }

    private PrayerNotificationsActivity injectPrayerNotificationsActivity(PrayerNotificationsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The fully qualified name selects the ProvidePresenterFactory in the prayer_notifications
      // package, which is not imported. A new sound data source and presenter are made on every
      // inject call.
      PrayerNotificationsActivityInjector.injectPresenter(instance, com.ralvoria.salam.presentation.time.day.prayer_notifications.ProvidePresenterFactory.providePresenter(seedInstance,
          ProvideSoundDataSourceFactory.provideSoundDataSource(component.getDataRepository(), component.getSoundSource(), component.getPrayerItemCallback()), component.getMessageCallback()));
      return instance;
    }
  }
}
