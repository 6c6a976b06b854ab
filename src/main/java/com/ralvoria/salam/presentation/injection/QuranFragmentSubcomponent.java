/*
 * Declares the QuranFragment injector and its abstract builder, which
 * QuranFragmentSubcomponentBuilder extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.QuranFragment;

import dagger.android.AndroidInjector;

public interface QuranFragmentSubcomponent extends AndroidInjector<QuranFragment> {

  abstract class Builder extends AndroidInjector.Builder<QuranFragment> {
  }
}
