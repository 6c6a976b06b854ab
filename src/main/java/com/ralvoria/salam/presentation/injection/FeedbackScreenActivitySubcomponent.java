/*
 * Dagger Android injector contract for FeedbackScreenActivity, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity;

import dagger.android.AndroidInjector;

public interface FeedbackScreenActivitySubcomponent
extends AndroidInjector<FeedbackScreenActivity>
{


    /**
     * Seeded with the activity to inject, then built.
     */
    abstract class Builder
            extends AndroidInjector.Builder<FeedbackScreenActivity> {
    }
}
