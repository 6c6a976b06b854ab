/*
 * Dagger AndroidInjector for QuranReaderActivity, with an empty abstract Builder built on
 * AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;

import dagger.android.AndroidInjector;

public interface QuranReaderSubcomponent extends AndroidInjector<QuranReaderActivity> {

    abstract class Builder extends AndroidInjector.Builder<QuranReaderActivity> {
    }
}
