/*
 * Supplies the injector for LatitudeAdjustmentFragment, drawing its dependencies from the app-wide
 * SalamComponentImpl. The builder is seeded with the fragment, and build() requires that seed and
 * creates a private implementation holding it with the component. On inject, base-fragment members
 * are set first. Then comes the presenter, built from the seeded fragment, a store over the prayer
 * settings, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragmentInjector;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentPresenterFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentStoreFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the LatitudeAdjustmentFragment fragment that Android creates.
 */
final class LatitudeAdjustmentFragmentSubcomponentBuilderImpl extends LatitudeAdjustmentFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; it becomes the fragment the presenter is built for.
   */
  private LatitudeAdjustmentFragment seedInstance;

  LatitudeAdjustmentFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(LatitudeAdjustmentFragment arg0) {
    // Null input throws NullPointerException here rather than at build().
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public LatitudeAdjustmentFragmentSubcomponent build() {
    // Throws IllegalStateException naming LatitudeAdjustmentFragment if seedInstance was never
    // called.
    Preconditions.checkBuilderRequirement(seedInstance, LatitudeAdjustmentFragment.class);
    return new LatitudeAdjustmentFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class LatitudeAdjustmentFragmentSubcomponentImpl implements LatitudeAdjustmentFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final LatitudeAdjustmentFragment seedInstance;

    private LatitudeAdjustmentFragmentSubcomponentImpl(SalamComponentImpl component, LatitudeAdjustmentFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LatitudeAdjustmentFragment arg0) {
      injectLatitudeAdjustmentFragment(arg0);
    }

    /**
     * A fresh store and presenter are built on every call. The store reads from the prayer
     * settings, not from the data repository.
     */
    private LatitudeAdjustmentFragment injectLatitudeAdjustmentFragment(LatitudeAdjustmentFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      LatitudeAdjustmentFragmentInjector.injectPresenter(instance, LatitudeAdjustmentPresenterFactory.presenter(seedInstance,
          LatitudeAdjustmentStoreFactory.store(component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
