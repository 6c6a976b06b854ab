/*
 * Gives out NewsSubcomponent builders within one NotificationListSubcomponent, creating a new
 * inner builder on every get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NotificationListNewsBuilderProvider implements Provider<NewsSubcomponent.Builder> {
  final SalamComponentImpl.NotificationListSubcomponent component;

  NotificationListNewsBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
    this.component = component;
  }

  @Override
  public NewsSubcomponent.Builder get() {
    return this.component.new NewsSubcomponentBuilderImpl();
  }
}
