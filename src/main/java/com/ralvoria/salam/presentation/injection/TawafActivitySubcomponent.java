/*
 * AndroidInjector contract for TawafActivity; TawafActivityBuilder extends its empty Builder to
 * seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity;

import dagger.android.AndroidInjector;

public interface TawafActivitySubcomponent extends AndroidInjector<TawafActivity> {

  abstract class Builder extends AndroidInjector.Builder<TawafActivity> {
  }
}
