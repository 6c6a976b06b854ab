/*
 * Gives out TimelineFragmentSubcomponent builders within one NotificationListSubcomponent. Every
 * get() creates a new inner builder bound to the stored component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NotificationListTimelineFragmentBuilderProvider implements Provider<TimelineFragmentSubcomponent.Builder> {
  final SalamComponentImpl.NotificationListSubcomponent component;

  NotificationListTimelineFragmentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
    this.component = component;
  }

  @Override
  public TimelineFragmentSubcomponent.Builder get() {
    return this.component.new TimelineFragmentSubcomponentBuilderImpl();
  }
}
