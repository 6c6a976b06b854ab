/*
 * Declares the injector type for SectionActivity together with the builder that is seeded with
 * that activity.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.section.SectionActivity;

import dagger.android.AndroidInjector;

public interface SectionActivitySubcomponent extends AndroidInjector<SectionActivity> {

  abstract class Builder extends AndroidInjector.Builder<SectionActivity> {
  }
}
