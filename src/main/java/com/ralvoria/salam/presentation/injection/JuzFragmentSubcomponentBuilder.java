/*
 * Creates the injector for JuzFragment using the app-wide SalamComponentImpl. The fragment is
 * given to the builder through seedInstance, and build() verifies it and returns a private
 * implementation. On inject, base-fragment members are set first. Then comes a presenter built
 * from the seeded fragment, a data source over the component's Quran repository, and the message
 * callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.juz.JuzFragment;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.juz.JuzModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.quran.juz.JuzModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the JuzFragment fragment that Android creates.
 */
class JuzFragmentSubcomponentBuilder extends JuzFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; the presenter is later built around this object.
   */
  private JuzFragment seedInstance;

  JuzFragmentSubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(JuzFragment arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public JuzFragmentSubcomponent build() {
    // Throws IllegalStateException naming JuzFragment when no seed was set.
    Preconditions.checkBuilderRequirement(seedInstance, JuzFragment.class);
    return new JuzFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class JuzFragmentSubcomponentImpl implements JuzFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final JuzFragment seedInstance;

    private JuzFragmentSubcomponentImpl(SalamComponentImpl component, JuzFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(JuzFragment arg0) {
      injectJuzFragment(arg0);
    }

    /**
     * Every call creates a new data source and presenter, and nothing is shared between calls.
     */
    private JuzFragment injectJuzFragment(JuzFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      JuzFragment_MembersInjector.injectPresenter(instance, JuzModule_ProvidePresenterFactory.providePresenter(seedInstance,
          JuzModule_ProvideDataSourceFactory.provideDataSource(component.getQuranRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
