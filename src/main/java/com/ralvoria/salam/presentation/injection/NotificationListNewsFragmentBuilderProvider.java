/*
 * Gives out NewsFragmentSubcomponent builders within one NotificationListSubcomponent, creating a
 * new inner builder on each get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NotificationListNewsFragmentBuilderProvider implements Provider<NewsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.NotificationListSubcomponent component;

  NotificationListNewsFragmentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
    this.component = component;
  }

  @Override
  public NewsFragmentSubcomponent.Builder get() {
    // The returned TopicsFragmentSubcomponentBuilderImpl must implement
    // NewsFragmentSubcomponent.Builder for this return to compile.
    return this.component.new TopicsFragmentSubcomponentBuilderImpl();
  }
}
