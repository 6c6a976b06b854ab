/*
 * Routes clicks on the back button into RegistrationActivity.backButtonClick, which asks the
 * presenter to close the screen; the debouncing base class screens out rapid repeat clicks first.
 */
package com.ralvoria.salam.presentation.login.registration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
  final RegistrationActivity_ViewBinding binding;

  final RegistrationActivity activity;

  BackButtonClickListener(RegistrationActivity_ViewBinding binding, RegistrationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.backButtonClick();
  }
}
