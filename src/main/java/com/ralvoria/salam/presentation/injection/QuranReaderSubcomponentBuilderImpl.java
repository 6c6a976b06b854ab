/*
 * Injects QuranReaderActivity. build() pairs the seeded activity with the application component,
 * and inject() writes the base activity fields and then a presenter. The presenter is built from
 * the seed, an interactor over three shared repositories, the logger and a style provider. The
 * builder is final and is reached through the QuranReaderBuilderProvider entry of the application
 * map.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderMembersInjector;
import com.ralvoria.salam.presentation.quran.reader.ReaderInteractorFactory;
import com.ralvoria.salam.presentation.quran.reader.ReaderPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the QuranReaderActivity activity that Android creates.
 */
final class QuranReaderSubcomponentBuilderImpl extends QuranReaderSubcomponent.Builder {
  private final SalamComponentImpl component;

  private QuranReaderActivity seedInstance;

  QuranReaderSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(QuranReaderActivity arg0) {
    // A null activity is rejected here, so build() fails only when seedInstance was never called.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public QuranReaderSubcomponent build() {
    // Throws IllegalStateException naming QuranReaderActivity when the seed is missing.
    Preconditions.checkBuilderRequirement(seedInstance, QuranReaderActivity.class);
    return new QuranReaderSubcomponentImpl(component, seedInstance);
  }

  private static final class QuranReaderSubcomponentImpl implements QuranReaderSubcomponent {
    private final SalamComponentImpl component;

    private final QuranReaderActivity seedInstance;

    private QuranReaderSubcomponentImpl(SalamComponentImpl component, QuranReaderActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(QuranReaderActivity arg0) {
      injectQuranReaderActivity(arg0);
    }

    private QuranReaderActivity injectQuranReaderActivity(QuranReaderActivity instance) {
      // Base fields first; fragments inside the reader resolve only against the application map.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The component caches the repositories and the planner source, but not
      // getReaderStyleOptions(), so each injection gets a new style provider. Asking for
      // DataRepository here may build the whole network chain on first use.
      QuranReaderMembersInjector.injectPresenter(instance, ReaderInteractorFactory.providePresenter(seedInstance,
          ReaderPresenterFactory.provideInteractor(component.getQuranRepository(), component.getDataRepository(), component.getPlannerSource()), component.getMessageCallback(), component.getReaderStyleOptions()));
      return instance;
    }
  }
}
