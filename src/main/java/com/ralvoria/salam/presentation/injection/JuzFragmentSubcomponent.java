/*
 * Injector contract for JuzFragment, with an abstract builder that is seeded with the fragment
 * before build.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.juz.JuzFragment;

import dagger.android.AndroidInjector;

public interface JuzFragmentSubcomponent extends AndroidInjector<JuzFragment> {

  abstract class Builder extends AndroidInjector.Builder<JuzFragment> {
  }
}
