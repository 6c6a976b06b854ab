/*
 * Declares the dagger.android injector for EditProfileActivity. Its abstract Builder seeds the
 * activity and builds the injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface EditProfileSubcomponent extends AndroidInjector<EditProfileActivity> {
  abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
}
