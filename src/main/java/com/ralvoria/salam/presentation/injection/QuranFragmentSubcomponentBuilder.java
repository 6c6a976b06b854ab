/*
 * Turns a QuranFragment into an injector that writes its base fragment fields, then a presenter
 * and an event bus. The presenter is built around a navigator over the shared QuranRepository, and
 * the event bus is the Analytics singleton. The class is not final: the SettingsActivity,
 * QuranScreenActivity and PrayersActivity subcomponents of SalamComponentImpl extend it as inner
 * builders.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.QuranFragment;
import com.ralvoria.salam.presentation.quran.QuranFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.QuranModule_ProvideNavigatorFactory;
import com.ralvoria.salam.presentation.quran.QuranModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the QuranFragment fragment that Android creates.
 */
class QuranFragmentSubcomponentBuilder extends QuranFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private QuranFragment seedInstance;

  QuranFragmentSubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(QuranFragment arg0) {
    // A null fragment is rejected here with a NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public QuranFragmentSubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, QuranFragment.class);
    return new QuranFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class QuranFragmentSubcomponentImpl implements QuranFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final QuranFragment seedInstance;

    private QuranFragmentSubcomponentImpl(SalamComponentImpl component, QuranFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(QuranFragment arg0) {
      injectQuranFragment(arg0);
    }

    private QuranFragment injectQuranFragment(QuranFragment instance) {
      // Base fields first, with the application map's dispatching injector and no activity
      // bindings.
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The presenter gets the seeded fragment and a new navigator on each injection; only the
      // repository under it is shared.
      QuranFragment_MembersInjector.injectPresenter(instance, QuranModule_ProvidePresenterFactory.providePresenter(seedInstance,
          QuranModule_ProvideNavigatorFactory.provideNavigator(component.getQuranRepository())));
      // The same Analytics instance goes to every QuranFragment.
      QuranFragment_MembersInjector.injectEventBus(instance, component.getAnalytics());
      return instance;
    }
  }
}
