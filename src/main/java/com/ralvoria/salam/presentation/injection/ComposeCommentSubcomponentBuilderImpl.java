/*
 * Creates the ComposeCommentActivity subcomponent over the shared SalamComponentImpl. build throws
 * an IllegalStateException unless seedInstance has first received a non-null activity, and the
 * built subcomponent keeps that activity. Each inject call runs the root component's base-activity
 * injection first. It then sets a presenter built from the seed activity, a repository over the
 * data repository and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity_MembersInjector;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ComposeCommentActivity activity that Android creates.
 */
final class ComposeCommentSubcomponentBuilderImpl extends ComposeCommentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ComposeCommentActivity seedInstance;

  ComposeCommentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ComposeCommentActivity arg0) {
    // A null activity fails here at once with a NullPointerException, not later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ComposeCommentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ComposeCommentActivity.class);
    return new ComposeCommentSubcomponentImpl(component, seedInstance);
  }

  private static final class ComposeCommentSubcomponentImpl implements ComposeCommentSubcomponent {
    private final SalamComponentImpl component;

    private final ComposeCommentActivity seedInstance;

    private ComposeCommentSubcomponentImpl(SalamComponentImpl component, ComposeCommentActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ComposeCommentActivity arg0) {
      injectComposeCommentActivity(arg0);
    }

    private ComposeCommentActivity injectComposeCommentActivity(ComposeCommentActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The repository and presenter are created anew on each inject call. The presenter receives
      // the seed activity, not the instance passed to inject, even though
      // ComposeCommentActivity_MembersInjector sets it on that instance.
      ComposeCommentActivity_MembersInjector.injectPresenter(instance, ComposeCommentModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ComposeCommentModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
