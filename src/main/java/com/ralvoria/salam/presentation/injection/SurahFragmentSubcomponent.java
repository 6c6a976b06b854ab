/*
 * Declares the injector type for SurahFragment and the builder that is seeded with that fragment.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.surah.SurahFragment;

import dagger.android.AndroidInjector;

public interface SurahFragmentSubcomponent extends AndroidInjector<SurahFragment> {

  abstract class Builder extends AndroidInjector.Builder<SurahFragment> {
  }
}
