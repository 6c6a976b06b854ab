/*
 * Gives out JuzFragmentSubcomponent builders within one NotificationListSubcomponent. Every get()
 * creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NotificationListJuzFragmentBuilderProvider implements Provider<JuzFragmentSubcomponent.Builder> {
  final SalamComponentImpl.NotificationListSubcomponent component;

  NotificationListJuzFragmentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
    this.component = component;
  }

  @Override
  public JuzFragmentSubcomponent.Builder get() {
    return this.component.new JuzFragmentSubcomponentBuilderImpl();
  }
}
