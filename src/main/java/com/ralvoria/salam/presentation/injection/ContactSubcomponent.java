/*
 * Declares an AndroidInjector for ManasikFragment, with an empty abstract Builder that Dagger
 * implements.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.manasik.ManasikFragment;

public interface ContactSubcomponent extends dagger.android.AndroidInjector<ManasikFragment> {
    abstract class Builder extends dagger.android.AndroidInjector.Builder<ManasikFragment> {
    }
}
