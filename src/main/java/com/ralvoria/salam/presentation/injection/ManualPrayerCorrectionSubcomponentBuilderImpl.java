/*
 * Seeds and builds the injector for ManualPrayerCorrectionFragment, keeping the fragment and the
 * shared SalamComponentImpl in an immutable subcomponent. Injection fills the base-fragment
 * members first. It then assigns a presenter built from the seeded fragment, the message callback
 * and a repository made from the component's location source and prayer settings.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ManualPrayerCorrectionFragment fragment that Android creates.
 */
class ManualPrayerCorrectionSubcomponentBuilderImpl extends ManualPrayerCorrectionSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ManualPrayerCorrectionFragment seedInstance;

  ManualPrayerCorrectionSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ManualPrayerCorrectionFragment arg0) {
    // Rejects null with a NullPointerException, so build can only fail on a seed that was never
    // set.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ManualPrayerCorrectionSubcomponent build() {
    // Throws IllegalStateException if seedInstance was not called before build.
    Preconditions.checkBuilderRequirement(seedInstance, ManualPrayerCorrectionFragment.class);
    return new ManualPrayerCorrectionSubcomponentImpl(component, seedInstance);
  }

  private static final class ManualPrayerCorrectionSubcomponentImpl implements ManualPrayerCorrectionSubcomponent {
    private final SalamComponentImpl component;

    private final ManualPrayerCorrectionFragment seedInstance;

    private ManualPrayerCorrectionSubcomponentImpl(SalamComponentImpl component, ManualPrayerCorrectionFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ManualPrayerCorrectionFragment arg0) {
      injectManualPrayerCorrectionFragment(arg0);
    }

    /**
     * Through AndroidInjector.Builder.create, the seeded fragment and the injected instance are
     * the same object, so the presenter gets the fragment it is stored in. The method returns that
     * instance, though inject discards it.
     */
    private ManualPrayerCorrectionFragment injectManualPrayerCorrectionFragment(ManualPrayerCorrectionFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The repository and presenter are created anew each time inject runs and are not cached in
      // this subcomponent.
      ManualPrayerCorrectionFragment_MembersInjector.injectPresenter(instance, ManualPrayerCorrectionModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ManualPrayerCorrectionModule_ProvideRepositoryFactory.provideRepository(component.getLocationSource(), component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
