/*
 * Dagger Android injector contract for FavoritesActivity, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.favorites.FavoritesActivity;

import dagger.android.AndroidInjector;

public interface FavoritesActivitySubcomponent
extends AndroidInjector<FavoritesActivity>
{


    /**
     * Seeded with the activity, then built.
     */
    abstract class Builder
            extends AndroidInjector.Builder<FavoritesActivity> {
    }
}
