/*
 * Builds and runs injection for EmailVerificationActivity. seedInstance records the activity, and
 * build checks it and creates a subcomponent bound to the parent SalamComponentImpl. inject first
 * fills the base-activity members. It then sets a presenter made from the seeded activity, an API
 * object built over the component's data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationApiProvider;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationPresenterProvider;
import com.ralvoria.salam.presentation.login.verification.PresenterMembersInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EmailVerificationActivity activity that Android creates.
 */
final class EmailVerificationSubcomponentBuilderImpl extends EmailVerificationSubcomponent.Builder {
  private final SalamComponentImpl component;

  private EmailVerificationActivity seedInstance;

  EmailVerificationSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EmailVerificationActivity arg0) {
    // A null activity throws NullPointerException instead of being stored.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EmailVerificationSubcomponent build() {
    // Throws IllegalStateException if build runs before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, EmailVerificationActivity.class);
    return new EmailVerificationSubcomponentImpl(component, seedInstance);
  }

  private static final class EmailVerificationSubcomponentImpl implements EmailVerificationSubcomponent {
    private final SalamComponentImpl component;

    private final EmailVerificationActivity seedInstance;

    /**
     * The seeded activity is kept for building the presenter; the activity actually injected
     * arrives separately through inject.
     */
    private EmailVerificationSubcomponentImpl(SalamComponentImpl component, EmailVerificationActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EmailVerificationActivity arg0) {
      injectEmailVerificationActivity(arg0);
    }

    /**
     * The presenter uses seedInstance, not the argument; with different objects, the injected
     * activity would hold a presenter bound to the seeded one. Nothing is reused between calls.
     */
    private EmailVerificationActivity injectEmailVerificationActivity(EmailVerificationActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Java evaluates these left to right: the seeded activity, then the API from
      // getDataRepository, then getMessageCallback.
      PresenterMembersInjector.injectPresenter(instance, EmailVerificationPresenterProvider.providePresenter(seedInstance,
          EmailVerificationApiProvider.provideApi(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
