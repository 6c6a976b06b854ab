/*
 * Dagger Android injector contract for LocationDetailsActivity, created through the nested
 * builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.map.details.LocationDetailsActivity;

import dagger.android.AndroidInjector;

public interface LocationDetailsActivitySubcomponent
extends AndroidInjector<LocationDetailsActivity>
{


    /**
     * Seeded with the activity to inject, then built.
     */
    abstract class Builder
            extends AndroidInjector.Builder<LocationDetailsActivity> {
    }
}
