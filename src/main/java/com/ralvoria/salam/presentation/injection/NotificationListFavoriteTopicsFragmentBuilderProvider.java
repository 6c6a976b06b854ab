/*
 * Gives out FavoriteTopicsFragmentSubcomponent builders within one NotificationListSubcomponent.
 * Every get() creates a new inner builder bound to the stored component instance, so no builder is
 * shared.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NotificationListFavoriteTopicsFragmentBuilderProvider implements Provider<FavoriteTopicsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.NotificationListSubcomponent component;

  NotificationListFavoriteTopicsFragmentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
    this.component = component;
  }

  @Override
  public FavoriteTopicsFragmentSubcomponent.Builder get() {
    return this.component.new FavoriteTopicsFragmentSubcomponentBuilderImpl();
  }
}
