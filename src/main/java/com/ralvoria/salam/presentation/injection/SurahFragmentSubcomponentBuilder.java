/*
 * Creates, per SurahFragment, a subcomponent that fills the fragment's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * The built subcomponent's inject first sets the base fragment fields, then sets a presenter built
 * from the seed fragment, a data source over the Quran repository and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.surah.SurahDataSourceFactory;
import com.ralvoria.salam.presentation.quran.surah.SurahFragment;
import com.ralvoria.salam.presentation.quran.surah.SurahFragmentMembersInjector;
import com.ralvoria.salam.presentation.quran.surah.SurahPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SurahFragment fragment that Android creates.
 */
class SurahFragmentSubcomponentBuilder extends SurahFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private SurahFragment seedInstance;

  SurahFragmentSubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SurahFragment arg0) {
    // A null fragment throws NullPointerException at once, so build never receives one from here.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SurahFragmentSubcomponent build() {
    // Throws IllegalStateException naming SurahFragment if build runs before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, SurahFragment.class);
    return new SurahFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class SurahFragmentSubcomponentImpl implements SurahFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final SurahFragment seedInstance;

    private SurahFragmentSubcomponentImpl(SalamComponentImpl component, SurahFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SurahFragment arg0) {
      injectSurahFragment(arg0);
    }

    private SurahFragment injectSurahFragment(SurahFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The factories are called on every inject, so nothing is cached here between injections.
      SurahFragmentMembersInjector.injectPresenter(instance, SurahPresenterFactory.providePresenter(seedInstance,
          SurahDataSourceFactory.provideDataSource(component.getQuranRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
