/*
 * Gives the fragment its presenter. injectMembers takes a presenter from the provider and passes
 * it to injectPresenter, which writes it into the fragment's package-visible presenter field.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeMyDuaFragment_MembersInjector implements MembersInjector<ComposeMyDuaFragment> {
  private final Provider<ComposeMyDuaPresenter> presenterProvider;

  public ComposeMyDuaFragment_MembersInjector(Provider<ComposeMyDuaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComposeMyDuaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComposeMyDuaFragment instance, Object value) {
    // The value is cast here, so passing anything other than a presenter fails with a
    // ClassCastException at injection time.
    instance.presenter = (ComposeMyDuaPresenter) value;
  }
}
