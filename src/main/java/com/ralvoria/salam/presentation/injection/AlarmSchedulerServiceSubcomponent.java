/*
 * The dagger-android injector contract for AlarmSchedulerService, with an abstract Builder that
 * AlarmSchedulerServiceSubcomponentBuilderImpl extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.services.AlarmSchedulerService;

import dagger.android.AndroidInjector;

public interface AlarmSchedulerServiceSubcomponent extends AndroidInjector<AlarmSchedulerService> {

  abstract class Builder extends AndroidInjector.Builder<AlarmSchedulerService> {
  }
}
