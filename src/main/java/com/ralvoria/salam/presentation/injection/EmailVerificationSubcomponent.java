/*
 * Declares the dagger.android injector for EmailVerificationActivity. Its abstract Builder
 * receives the activity instance and then builds the injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;

import dagger.android.AndroidInjector;

public interface EmailVerificationSubcomponent
    extends AndroidInjector<EmailVerificationActivity> {
  abstract class Builder extends AndroidInjector.Builder<EmailVerificationActivity> {}
}
