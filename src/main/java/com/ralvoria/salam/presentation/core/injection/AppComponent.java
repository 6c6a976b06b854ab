package com.ralvoria.salam.presentation.core.injection;

import android.app.Application;

import com.ralvoria.salam.presentation.SalamApplication;

import dagger.android.AndroidInjector;

/**
 * The application's root component. Its implementation is
 * com.ralvoria.salam.presentation.injection.SalamComponentImpl; the application is the only
 * instance it is built from.
 */
public interface AppComponent extends AndroidInjector<SalamApplication> {

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
