/*
 * AndroidInjector contract for TimelineFragment; TimelineFragmentBuilder extends its empty Builder
 * to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.TimelineFragment;

import dagger.android.AndroidInjector;

public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {

  abstract class Builder extends AndroidInjector.Builder<TimelineFragment> {
  }
}
