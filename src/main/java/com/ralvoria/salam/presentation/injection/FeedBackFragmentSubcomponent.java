/*
 * Injector contract for FeedBackFragment, with an abstract builder that must receive the fragment
 * before build is called.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;

import dagger.android.AndroidInjector;

public interface FeedBackFragmentSubcomponent extends AndroidInjector<FeedBackFragment> {

  abstract class Builder extends AndroidInjector.Builder<FeedBackFragment> {
  }
}
