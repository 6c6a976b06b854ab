/*
 * Creates the ApproveCommentsActivity subcomponent from the shared SalamComponentImpl.
 * seedInstance must receive a non-null activity before build, which otherwise throws, and the
 * built subcomponent keeps that activity. Each inject call first runs the root component's
 * base-activity injection. It then sets a presenter built from the seed activity, a router over
 * the data repository and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivityMembersInjector;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsPresenterFactory;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsRouterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ApproveCommentsActivity activity that Android creates.
 */
final class ApproveCommentsSubcomponentBuilderImpl extends ApproveCommentsSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ApproveCommentsActivity seedInstance;

  ApproveCommentsSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ApproveCommentsActivity arg0) {
    // A null activity fails here at once with a NullPointerException, not later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ApproveCommentsSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ApproveCommentsActivity.class);
    return new ApproveCommentsSubcomponentImpl(component, seedInstance);
  }

  private static final class ApproveCommentsSubcomponentImpl implements ApproveCommentsSubcomponent {
    private final SalamComponentImpl component;

    private final ApproveCommentsActivity seedInstance;

    private ApproveCommentsSubcomponentImpl(SalamComponentImpl component, ApproveCommentsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ApproveCommentsActivity arg0) {
      injectApproveCommentsActivity(arg0);
    }

    private ApproveCommentsActivity injectApproveCommentsActivity(ApproveCommentsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The router and presenter are created anew on each inject call. The presenter receives the
      // seed activity, not the instance passed to inject, even though it is set on that instance.
      ApproveCommentsActivityMembersInjector.injectPresenter(instance, ApproveCommentsPresenterFactory.proxyProvidePresenter(seedInstance,
          ApproveCommentsRouterFactory.proxyProvideRouter(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
