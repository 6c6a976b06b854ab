/*
 * The dagger-android injector contract for AlarmReceiver, with an abstract Builder that
 * AlarmReceiverSubcomponentBuilderImpl extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.framework.receivers.AlarmReceiver;

import dagger.android.AndroidInjector;

public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {

  abstract class Builder extends AndroidInjector.Builder<AlarmReceiver> {
  }
}
