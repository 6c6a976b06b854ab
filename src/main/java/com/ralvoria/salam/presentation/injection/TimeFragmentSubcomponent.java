/*
 * AndroidInjector contract for TimeFragment; TimeFragmentSubcomponentBuilder extends its empty
 * Builder to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.TimeFragment;

import dagger.android.AndroidInjector;

public interface TimeFragmentSubcomponent extends AndroidInjector<TimeFragment> {

  abstract class Builder extends AndroidInjector.Builder<TimeFragment> {
  }
}
