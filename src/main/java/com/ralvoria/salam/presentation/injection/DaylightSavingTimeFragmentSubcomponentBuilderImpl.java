/*
 * Builds and runs injection for a DaylightSavingTimeFragment. The builder stores the fragment and
 * checks it in build. The resulting subcomponent keeps both the fragment and the parent
 * SalamComponentImpl. Unlike the screens backed by the data repository, this presenter's store is
 * made from the component's prayer settings. The presenter is paired with the seeded fragment and
 * the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragmentInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimePresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeStoreFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the DaylightSavingTimeFragment fragment that Android creates.
 */
final class DaylightSavingTimeFragmentSubcomponentBuilderImpl extends DaylightSavingTimeFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private DaylightSavingTimeFragment seedInstance;

  DaylightSavingTimeFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(DaylightSavingTimeFragment arg0) {
    // A null argument throws NullPointerException here rather than being stored.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public DaylightSavingTimeFragmentSubcomponent build() {
    // Throws IllegalStateException if build is called before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, DaylightSavingTimeFragment.class);
    return new DaylightSavingTimeFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class DaylightSavingTimeFragmentSubcomponentImpl implements DaylightSavingTimeFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final DaylightSavingTimeFragment seedInstance;

    /**
     * The seeded fragment is kept so that each inject call can build a presenter bound to it.
     */
    private DaylightSavingTimeFragmentSubcomponentImpl(SalamComponentImpl component, DaylightSavingTimeFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(DaylightSavingTimeFragment arg0) {
      injectDaylightSavingTimeFragment(arg0);
    }

    /**
     * Base-fragment members go in first, then the presenter. The presenter is tied to
     * seedInstance, not to the instance argument, so seeding one fragment and injecting another
     * would give the injected fragment a presenter for the seeded one.
     */
    private DaylightSavingTimeFragment injectDaylightSavingTimeFragment(DaylightSavingTimeFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // Arguments are evaluated left to right: the seeded fragment, then the store from
      // getPrayerSettings, then the message callback. None of these results is cached across
      // inject calls.
      DaylightSavingTimeFragmentInjector.injectPresenter(instance, DaylightSavingTimePresenterFactory.presenter(seedInstance,
          DaylightSavingTimeStoreFactory.store(component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
