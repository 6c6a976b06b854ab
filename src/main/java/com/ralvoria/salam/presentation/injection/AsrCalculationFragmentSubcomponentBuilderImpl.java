/*
 * Creates the AsrCalculationFragment subcomponent on top of the shared SalamComponentImpl. build
 * throws unless seedInstance has first received the fragment, and the subcomponent keeps that
 * fragment. On inject, the root component's base-fragment injection runs first. A presenter is
 * then built from the seed fragment, a calculation interactor over the prayer settings and the
 * message callback, and set on the fragment.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.AsrCalculationFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.CalculatorProvidesFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.PresenterProvidesFactory;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.ViewInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the AsrCalculationFragment fragment that Android creates.
 */
final class AsrCalculationFragmentSubcomponentBuilderImpl extends AsrCalculationFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private AsrCalculationFragment seedInstance;

  AsrCalculationFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(AsrCalculationFragment arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public AsrCalculationFragmentSubcomponent build() {
    // checkBuilderRequirement throws an IllegalStateException naming AsrCalculationFragment when
    // seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, AsrCalculationFragment.class);
    return new AsrCalculationFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class AsrCalculationFragmentSubcomponentImpl implements AsrCalculationFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final AsrCalculationFragment seedInstance;

    private AsrCalculationFragmentSubcomponentImpl(SalamComponentImpl component, AsrCalculationFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(AsrCalculationFragment arg0) {
      injectAsrCalculationFragment(arg0);
    }

    private AsrCalculationFragment injectAsrCalculationFragment(AsrCalculationFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The interactor and presenter are new objects on every inject call. The presenter takes the
      // seed fragment, while ViewInjector sets it on the instance passed in.
      ViewInjector.injectPresenter(instance, PresenterProvidesFactory.presenter(seedInstance, CalculatorProvidesFactory.interactor(component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
