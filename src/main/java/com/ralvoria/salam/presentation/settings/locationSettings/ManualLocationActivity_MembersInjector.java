package com.ralvoria.salam.presentation.settings.locationSettings;

import dagger.MembersInjector;

public final class ManualLocationActivity_MembersInjector implements MembersInjector<ManualLocationActivity> {
  public static void injectPresenter(ManualLocationActivity instance, Object presenter) {
    // Unchecked cast: an object of any other type throws ClassCastException.
    instance.presenter = (ManualLocationPresenter) presenter;
  }
}
