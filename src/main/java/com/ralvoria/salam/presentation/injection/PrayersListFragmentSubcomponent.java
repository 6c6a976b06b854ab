/*
 * Declares the PrayersListFragment injector and its abstract builder, which
 * PrayersListFragmentSubcomponentBuilderImpl extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;

import dagger.android.AndroidInjector;

public interface PrayersListFragmentSubcomponent extends AndroidInjector<PrayersListFragment> {

  abstract class Builder extends AndroidInjector.Builder<PrayersListFragment> {
  }
}
