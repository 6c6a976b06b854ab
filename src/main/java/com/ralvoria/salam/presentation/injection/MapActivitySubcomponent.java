/*
 * Declares the injector type for MapActivity and the abstract builder that
 * MapActivitySubcomponentBuilderImpl extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.map.MapActivity;

import dagger.android.AndroidInjector;

public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {

  abstract class Builder extends AndroidInjector.Builder<MapActivity> {
  }
}
