/*
 * Produces the injector for ShareSocialDuaInvitationActivity from a seeded activity and the shared
 * SalamComponentImpl. build validates the seed and hands both objects to the nested
 * implementation. On inject, the base-activity members are set first. Then the presenter is
 * created by combining the seeded activity, a repository built from the component's data
 * repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity_MembersInjector;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ShareSocialDuaInvitationActivity activity that Android creates.
 */
final class ShareSocialDuaInvitationSubcomponentBuilderImpl extends ShareSocialDuaInvitationSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Holds the activity given to seedInstance; if it is still null, build throws
   * IllegalStateException.
   */
  private ShareSocialDuaInvitationActivity seedInstance;

  ShareSocialDuaInvitationSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ShareSocialDuaInvitationActivity arg0) {
    // A null activity is rejected immediately with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ShareSocialDuaInvitationSubcomponent build() {
    // Guards against build being called without a prior seedInstance call.
    Preconditions.checkBuilderRequirement(seedInstance, ShareSocialDuaInvitationActivity.class);
    return new ShareSocialDuaInvitationSubcomponentImpl(component, seedInstance);
  }

  private static final class ShareSocialDuaInvitationSubcomponentImpl implements ShareSocialDuaInvitationSubcomponent {
    private final SalamComponentImpl component;

    /**
     * Kept so the presenter factory receives the activity the subcomponent was built for.
     */
    private final ShareSocialDuaInvitationActivity seedInstance;

    private ShareSocialDuaInvitationSubcomponentImpl(SalamComponentImpl component, ShareSocialDuaInvitationActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ShareSocialDuaInvitationActivity arg0) {
      injectShareSocialDuaInvitationActivity(arg0);
    }

    private ShareSocialDuaInvitationActivity injectShareSocialDuaInvitationActivity(ShareSocialDuaInvitationActivity instance) {
      // Base-activity injection runs before the presenter is set, so the base members are already
      // in place when the subclass member is assigned.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The repository is wrapped from the component's data repository on every call, then passed
      // with the seed and message callback to create a new presenter.
      ShareSocialDuaInvitationActivity_MembersInjector.injectPresenter(instance, ShareSocialDuaInvitationModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ShareSocialDuaInvitationModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
