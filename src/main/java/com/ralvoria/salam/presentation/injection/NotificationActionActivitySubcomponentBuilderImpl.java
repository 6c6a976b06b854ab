/*
 * Takes a non-null NotificationActionActivity and builds its subcomponent as an inner instance of
 * SalamComponentImpl, where the injection steps are defined.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the NotificationActionActivity activity that Android creates.
 */
final class NotificationActionActivitySubcomponentBuilderImpl extends NotificationActionActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Stays null until seedInstance is called, and build rejects a missing seed with
   * IllegalStateException.
   */
  private NotificationActionActivity seedInstance;

  NotificationActionActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NotificationActionActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public NotificationActionActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, NotificationActionActivity.class);
    // The qualified creation ties the subcomponent to this builder's component as its enclosing
    // instance.
    return component.new NotificationActionActivitySubcomponentImpl(seedInstance);
  }
}
