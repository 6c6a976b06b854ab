/*
 * Dagger AndroidInjector for PlannerFragment; its empty Builder is what PlannerBuilderProvider
 * returns.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;

import dagger.android.AndroidInjector;

public interface PlannerSubcomponent extends AndroidInjector<PlannerFragment> {
    abstract class Builder extends AndroidInjector.Builder<PlannerFragment> {
    }
}
