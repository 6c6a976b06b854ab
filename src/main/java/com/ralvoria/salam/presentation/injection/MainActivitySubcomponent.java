package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injects MainActivity; the type argument is the instance this subcomponent injects.
 */
public interface MainActivitySubcomponent
extends AndroidInjector<MainActivity>
{


    abstract class Builder
            extends AndroidInjector.Builder<MainActivity> {
    }
}
