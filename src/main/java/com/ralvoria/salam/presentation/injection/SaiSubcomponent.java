/*
 * Dagger AndroidInjector for SaiActivity; unlike its siblings, its builder is named
 * SaiActivitySubcomponentBuilder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.sai.SaiActivity;

import dagger.android.AndroidInjector;

public interface SaiSubcomponent extends AndroidInjector<SaiActivity> {
    abstract class SaiActivitySubcomponentBuilder extends AndroidInjector.Builder<SaiActivity> {
    }
}
