/*
 * Takes a non-null NotificationListActivity and, in build, creates a class nested in
 * SalamComponentImpl that carries out the injection.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the NotificationListActivity activity that Android creates.
 */
final class NotificationListSubcomponentBuilderImpl extends NotificationListSubcomponent.Builder {
  private final SalamComponentImpl component;

  private NotificationListActivity seedInstance;

  NotificationListSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NotificationListActivity arg0) {
    // Throws NullPointerException on a null activity.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public NotificationListSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, NotificationListActivity.class);
    // Built with this builder's component as its enclosing instance; each call creates a new one.
    return component.new NotificationListSubcomponent(seedInstance);
  }
}
