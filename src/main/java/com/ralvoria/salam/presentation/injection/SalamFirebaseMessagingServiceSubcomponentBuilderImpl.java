/*
 * Creates an injector for one SalamFirebaseMessagingService instance that fills its fields from
 * the shared SalamComponentImpl. Callers seed the service and then call build, which checks that a
 * seed is present and passes the parent component to the nested implementation. inject then sets
 * four members in a fixed order, and each value is fetched from the parent component at injection
 * time.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService;
import com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SalamFirebaseMessagingService service or receiver that Android creates.
 */
final class SalamFirebaseMessagingServiceSubcomponentBuilderImpl extends SalamFirebaseMessagingServiceSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Stays null until seedInstance runs, and build refuses to continue while it is null.
   */
  private SalamFirebaseMessagingService seedInstance;

  SalamFirebaseMessagingServiceSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SalamFirebaseMessagingService arg0) {
    // A null argument throws NullPointerException here, so the failure surfaces at the call site
    // instead of in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SalamFirebaseMessagingServiceSubcomponent build() {
    // Throws IllegalStateException naming the service class if seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, SalamFirebaseMessagingService.class);
    return new SalamFirebaseMessagingServiceSubcomponentImpl(component, seedInstance);
  }

  private static final class SalamFirebaseMessagingServiceSubcomponentImpl implements SalamFirebaseMessagingServiceSubcomponent {
    private final SalamComponentImpl component;

    private SalamFirebaseMessagingServiceSubcomponentImpl(SalamComponentImpl component, SalamFirebaseMessagingService seedInstance) {
      this.component = component;
    }

    @Override
    public void inject(SalamFirebaseMessagingService arg0) {
      injectSalamFirebaseMessagingService(arg0);
    }

    /**
     * Returns the same object it received once its four fields are set; none of the setters uses
     * another setter's result.
     */
    private SalamFirebaseMessagingService injectSalamFirebaseMessagingService(SalamFirebaseMessagingService instance) {
      SalamFirebaseMessagingService_MembersInjector.injectUserRepository(instance, component.getDataRepository());
      SalamFirebaseMessagingService_MembersInjector.injectLogger(instance, component.getMessageCallback());
      SalamFirebaseMessagingService_MembersInjector.injectEventBus(instance, component.getAnalytics());
      SalamFirebaseMessagingService_MembersInjector.injectNotificationHandler(instance, component.getNotificationHandler());
      return instance;
    }
  }
}
