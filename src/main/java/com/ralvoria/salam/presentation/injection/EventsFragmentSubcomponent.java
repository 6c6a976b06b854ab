/*
 * Dagger Android injector contract for EventsFragment, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.EventsFragment;

import dagger.android.AndroidInjector;

public interface EventsFragmentSubcomponent
extends AndroidInjector<EventsFragment> {

    /**
     * Seeded with the fragment, then built.
     */
    abstract class Builder
    extends AndroidInjector.Builder<EventsFragment> {
    }
}
