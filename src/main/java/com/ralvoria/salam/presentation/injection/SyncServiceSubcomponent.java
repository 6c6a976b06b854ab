/*
 * AndroidInjector contract for SyncService; SyncServiceSubcomponentBuilderImpl extends its empty
 * Builder to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.services.SyncService;

import dagger.android.AndroidInjector;

public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {

  abstract class Builder extends AndroidInjector.Builder<SyncService> {
  }
}
