/*
 * AndroidInjector contract for TimeFragment2; TimeFragment2SubcomponentBuilderImpl extends its
 * empty Builder to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.factory.TimeFragment2;

import dagger.android.AndroidInjector;

public interface TimeFragment2Subcomponent extends AndroidInjector<TimeFragment2> {

  abstract class Builder extends AndroidInjector.Builder<TimeFragment2> {
  }
}
