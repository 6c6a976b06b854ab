/*
 * Creates, per TopicsFragment, a subcomponent that fills the fragment's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * Inject sets the base fragment fields, then a presenter built only from the seed fragment and the
 * message callback, with no data source.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.TopicsFragment;
import com.ralvoria.salam.presentation.topics.TopicsFragmentInjector;
import com.ralvoria.salam.presentation.topics.TopicsModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the TopicsFragment fragment that Android creates.
 */
class TopicsFragmentSubcomponentBuilder extends TopicsFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private TopicsFragment seedInstance;

  TopicsFragmentSubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(TopicsFragment arg0) {
    // A null fragment throws NullPointerException at once.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public TopicsFragmentSubcomponent build() {
    // Throws IllegalStateException naming TopicsFragment if seedInstance never ran.
    Preconditions.checkBuilderRequirement(seedInstance, TopicsFragment.class);
    return new TopicsFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class TopicsFragmentSubcomponentImpl implements TopicsFragmentSubcomponent {
    private final SalamComponentImpl component;

    /**
     * Kept for the presenter factory, not for the fields set in inject.
     */
    private final TopicsFragment seedInstance;

    private TopicsFragmentSubcomponentImpl(SalamComponentImpl component, TopicsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TopicsFragment arg0) {
      injectTopicsFragment(arg0);
    }

    private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // TopicsFragmentInjector sets the field; the presenter factory runs again on every inject
      // call.
      TopicsFragmentInjector.injectPresenter(instance, TopicsModule_ProvidePresenterFactory.providePresenter(seedInstance, component.getMessageCallback()));
      return instance;
    }
  }
}
