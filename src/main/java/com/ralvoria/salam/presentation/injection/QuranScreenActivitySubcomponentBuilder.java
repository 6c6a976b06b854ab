package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the QuranScreenActivity activity that Android creates.
 */
final class QuranScreenActivitySubcomponentBuilder extends QuranScreenActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private QuranScreenActivity seedInstance;

  QuranScreenActivitySubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(QuranScreenActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public QuranScreenActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, QuranScreenActivity.class);
    return new QuranScreenActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class QuranScreenActivitySubcomponentImpl implements QuranScreenActivitySubcomponent {
    private final SalamComponentImpl component;

    private QuranScreenActivitySubcomponentImpl(SalamComponentImpl component, QuranScreenActivity seedInstance) {
      this.component = component;
    }

    @Override
    public void inject(QuranScreenActivity arg0) {
      injectQuranScreenActivity(arg0);
    }

    private QuranScreenActivity injectQuranScreenActivity(QuranScreenActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
