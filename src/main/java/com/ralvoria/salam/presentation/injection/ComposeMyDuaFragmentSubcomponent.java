/*
 * Dagger Android injector contract for ComposeMyDuaFragment, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment;

import dagger.android.AndroidInjector;

public interface ComposeMyDuaFragmentSubcomponent
extends AndroidInjector<ComposeMyDuaFragment>
{


    /**
     * The fragment instance must be seeded before build() produces the injector.
     */
    abstract class Builder
            extends AndroidInjector.Builder<ComposeMyDuaFragment> {
    }
}
