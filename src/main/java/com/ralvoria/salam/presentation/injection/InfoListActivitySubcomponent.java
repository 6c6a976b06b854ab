/*
 * Dagger Android injector contract for InfoListActivity, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;

import dagger.android.AndroidInjector;

public interface InfoListActivitySubcomponent
extends AndroidInjector<InfoListActivity>
{


    /**
     * Seeded with the activity, then built.
     */
    abstract class Builder
            extends AndroidInjector.Builder<InfoListActivity> {
    }
}
