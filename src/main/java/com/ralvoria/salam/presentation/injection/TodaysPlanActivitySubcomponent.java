/*
 * AndroidInjector contract for TodaysPlanActivity; TodaysPlanActivitySubcomponentBuilderImpl
 * extends its empty Builder to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;

import dagger.android.AndroidInjector;

public interface TodaysPlanActivitySubcomponent extends AndroidInjector<TodaysPlanActivity> {

  abstract class Builder extends AndroidInjector.Builder<TodaysPlanActivity> {
  }
}
