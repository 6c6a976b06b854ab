/*
 * Declares the QuranScreenActivity injector and its abstract builder, which
 * QuranScreenActivitySubcomponentBuilder extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;

import dagger.android.AndroidInjector;

public interface QuranScreenActivitySubcomponent extends AndroidInjector<QuranScreenActivity> {

  abstract class Builder extends AndroidInjector.Builder<QuranScreenActivity> {
  }
}
