/*
 * Dagger Android injector contract for EventYearFragment, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.year.EventYearFragment;

import dagger.android.AndroidInjector;

public interface EventYearFragmentSubcomponent
extends AndroidInjector<EventYearFragment>
{


    /**
     * Seeded with the fragment, then built.
     */
    abstract class Builder
            extends AndroidInjector.Builder<EventYearFragment> {
    }
}
