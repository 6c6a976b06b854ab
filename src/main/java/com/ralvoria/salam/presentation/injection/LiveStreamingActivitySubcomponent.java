/*
 * Dagger Android injector contract for LiveStreamingActivity, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.live.LiveStreamingActivity;

import dagger.android.AndroidInjector;

public interface LiveStreamingActivitySubcomponent
extends AndroidInjector<LiveStreamingActivity>
{


    /**
     * Seeded with the activity to inject, then built.
     */
    abstract class Builder
            extends AndroidInjector.Builder<LiveStreamingActivity> {
    }
}
