/*
 * Declares the injector type for SalamFirebaseMessagingService and its builder, which is seeded
 * with the service before build is called.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface SalamFirebaseMessagingServiceSubcomponent extends AndroidInjector<SalamFirebaseMessagingService> {

  abstract class Builder extends AndroidInjector.Builder<SalamFirebaseMessagingService> {
  }
}
