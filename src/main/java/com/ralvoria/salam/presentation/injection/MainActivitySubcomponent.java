package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.DuaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DuaFragment; the type argument is the instance this subcomponent injects.
 */
public interface MainActivitySubcomponent
extends AndroidInjector<DuaFragment>
{


    abstract class Builder
            extends AndroidInjector.Builder<DuaFragment> {
    }
}
