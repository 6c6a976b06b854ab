/*
 * Creates, per TimeFragment2, a subcomponent that fills the fragment's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * Inject first sets the base fragment fields. It then passes RingtoneAdapterInjector.injectMembers
 * the value from SelectionListenerProvider, which is built from the seed fragment, the message
 * callback and a DownloaderProvider result.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.factory.DownloaderProvider;
import com.ralvoria.salam.presentation.time.factory.RingtoneAdapterInjector;
import com.ralvoria.salam.presentation.time.factory.SelectionListenerProvider;
import com.ralvoria.salam.presentation.time.factory.TimeFragment2;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the TimeFragment2 fragment that Android creates.
 */
final class TimeFragment2SubcomponentBuilderImpl extends TimeFragment2Subcomponent.Builder {
  private final SalamComponentImpl component;

  private TimeFragment2 seedInstance;

  TimeFragment2SubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(TimeFragment2 arg0) {
    // A null fragment throws NullPointerException here.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public TimeFragment2Subcomponent build() {
    // Throws IllegalStateException naming TimeFragment2 when no seed was given.
    Preconditions.checkBuilderRequirement(seedInstance, TimeFragment2.class);
    return new TimeFragment2SubcomponentImpl(component, seedInstance);
  }

  private static final class TimeFragment2SubcomponentImpl implements TimeFragment2Subcomponent {
    private final SalamComponentImpl component;

    private final TimeFragment2 seedInstance;

    private TimeFragment2SubcomponentImpl(SalamComponentImpl component, TimeFragment2 seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TimeFragment2 arg0) {
      injectTimeFragment2(arg0);
    }

    private TimeFragment2 injectTimeFragment2(TimeFragment2 instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The downloader takes the data repository, prayer settings, prayer item callback, location
      // source and sound source, in that order; every provider runs again on each inject.
      RingtoneAdapterInjector.injectMembers(instance, SelectionListenerProvider.provideSelectionListener(seedInstance,
          DownloaderProvider.provideDownloader(component.getDataRepository(), component.getPrayerSettings(), component.getPrayerItemCallback(), component.getLocationSource(), component.getSoundSource()), component.getMessageCallback()));
      return instance;
    }
  }
}
