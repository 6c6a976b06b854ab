/*
 * Gives out MessageFragmentSubcomponent builders within one NotificationListSubcomponent, creating
 * a new inner builder on each get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NotificationListMessageFragmentBuilderProvider implements Provider<MessageFragmentSubcomponent.Builder> {
  final SalamComponentImpl.NotificationListSubcomponent component;

  NotificationListMessageFragmentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
    this.component = component;
  }

  @Override
  public MessageFragmentSubcomponent.Builder get() {
    // The returned TimeFragmentSubcomponentBuilderImpl must implement
    // MessageFragmentSubcomponent.Builder for this return to compile.
    return this.component.new TimeFragmentSubcomponentBuilderImpl();
  }
}
