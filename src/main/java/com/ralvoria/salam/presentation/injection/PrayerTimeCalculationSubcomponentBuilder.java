/*
 * Seeds and builds the injector for PrayerTimeCalculationFragment. The subcomponent keeps the
 * seeded fragment and the shared SalamComponentImpl. Each inject call fills the base-fragment
 * members, then assigns a presenter built from the seeded fragment, the message callback and a
 * model. The model draws on the component's data repository, location source and prayer settings.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragmentMembersInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationModel_Factory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationPresenter_Factory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PrayerTimeCalculationFragment fragment that Android creates.
 */
class PrayerTimeCalculationSubcomponentBuilder extends PrayerTimeCalculationSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs, and build throws IllegalStateException while it is still null.
   */
  private PrayerTimeCalculationFragment seedInstance;

  PrayerTimeCalculationSubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PrayerTimeCalculationFragment arg0) {
    // Throws NullPointerException for a null fragment.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PrayerTimeCalculationSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, PrayerTimeCalculationFragment.class);
    // Each build call gives a separate subcomponent tied to the same component.
    return new PrayerTimeCalculationSubcomponentImpl(component, seedInstance);
  }

  private static final class PrayerTimeCalculationSubcomponentImpl implements PrayerTimeCalculationSubcomponent {
    private final SalamComponentImpl component;

    private final PrayerTimeCalculationFragment seedInstance;

    private PrayerTimeCalculationSubcomponentImpl(SalamComponentImpl component, PrayerTimeCalculationFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PrayerTimeCalculationFragment arg0) {
      injectPrayerTimeCalculationFragment(arg0);
    }

    private PrayerTimeCalculationFragment injectPrayerTimeCalculationFragment(PrayerTimeCalculationFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The model and presenter are new each time. The seeded fragment goes to the presenter
      // factory and is the injected instance when built through AndroidInjector.Builder.create.
      PrayerTimeCalculationFragmentMembersInjector.injectPresenter(instance, PrayerTimeCalculationPresenter_Factory.providePresenter(seedInstance,
          PrayerTimeCalculationModel_Factory.provideModel(component.getDataRepository(), component.getLocationSource(), component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
