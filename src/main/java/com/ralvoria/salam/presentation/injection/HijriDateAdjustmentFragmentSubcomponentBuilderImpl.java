/*
 * Provides the injector for HijriDateAdjustmentFragment, fed by the app-wide SalamComponentImpl.
 * The builder stores the fragment through seedInstance, and build() insists it was set before
 * handing fragment and component to a private implementation. On inject, base-fragment members go
 * in first. Then comes a presenter built from the seeded fragment, a model over the prayer
 * settings, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentModule_ProvideModelFactory;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the HijriDateAdjustmentFragment fragment that Android creates.
 */
class HijriDateAdjustmentFragmentSubcomponentBuilderImpl extends HijriDateAdjustmentFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() depends on it being set.
   */
  private HijriDateAdjustmentFragment seedInstance;

  HijriDateAdjustmentFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(HijriDateAdjustmentFragment arg0) {
    // Rejects null with NullPointerException so a missing fragment never reaches build().
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public HijriDateAdjustmentFragmentSubcomponent build() {
    // Throws IllegalStateException naming HijriDateAdjustmentFragment if seedInstance was skipped.
    Preconditions.checkBuilderRequirement(seedInstance, HijriDateAdjustmentFragment.class);
    return new HijriDateAdjustmentFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class HijriDateAdjustmentFragmentSubcomponentImpl implements HijriDateAdjustmentFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final HijriDateAdjustmentFragment seedInstance;

    private HijriDateAdjustmentFragmentSubcomponentImpl(SalamComponentImpl component, HijriDateAdjustmentFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(HijriDateAdjustmentFragment arg0) {
      injectHijriDateAdjustmentFragment(arg0);
    }

    /**
     * Makes a new model and presenter on each call. The model reads from the component's prayer
     * settings rather than from the data repository.
     */
    private HijriDateAdjustmentFragment injectHijriDateAdjustmentFragment(HijriDateAdjustmentFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      HijriDateAdjustmentFragment_MembersInjector.injectPresenter(instance, HijriDateAdjustmentModule_ProvidePresenterFactory.providePresenter(seedInstance,
          HijriDateAdjustmentModule_ProvideModelFactory.provideModel(component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
