package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.feedback.FeedbackModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity;
import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the FeedbackScreenActivity activity that Android creates.
 */
final class FeedbackScreenBuilder extends FeedbackScreenActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private FeedbackScreenActivity seedInstance;

  FeedbackScreenBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(FeedbackScreenActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public FeedbackScreenActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, FeedbackScreenActivity.class);
    return new FeedbackScreenActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class FeedbackScreenActivitySubcomponentImpl implements FeedbackScreenActivitySubcomponent {
    private final SalamComponentImpl component;

    private final FeedbackScreenActivity seedInstance;

    private FeedbackScreenActivitySubcomponentImpl(SalamComponentImpl component, FeedbackScreenActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FeedbackScreenActivity arg0) {
      injectFeedbackScreenActivity(arg0);
    }

    private FeedbackScreenActivity injectFeedbackScreenActivity(FeedbackScreenActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      FeedbackScreenActivity_MembersInjector.injectPresenter(instance, FeedbackModule_ProvidePresenterFactory.provideFeedbackPresenter(seedInstance, component.getMessageCallback()));
      return instance;
    }
  }
}
