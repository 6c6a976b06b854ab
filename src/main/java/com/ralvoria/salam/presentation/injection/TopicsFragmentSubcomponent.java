/*
 * AndroidInjector contract for TopicsFragment; TopicsFragmentSubcomponentBuilder extends its empty
 * Builder to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.TopicsFragment;

import dagger.android.AndroidInjector;

public interface TopicsFragmentSubcomponent extends AndroidInjector<TopicsFragment> {

  abstract class Builder extends AndroidInjector.Builder<TopicsFragment> {
  }
}
