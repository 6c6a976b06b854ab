/*
 * Injects the presenter into a JuzFragment. The provider is typed as Object, so each injectMembers
 * call fetches a value and casts it to JuzPresenter, throwing ClassCastException if it is any
 * other type.
 */
package com.ralvoria.salam.presentation.quran.juz;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class JuzFragment_MembersInjector implements MembersInjector<JuzFragment> {
   private final Provider<Object> presenterProvider;

   public JuzFragment_MembersInjector(Provider<Object> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<JuzFragment> create(Provider<Object> presenterProvider) {
      return new JuzFragment_MembersInjector(presenterProvider);
   }

   @Override
   public void injectMembers(JuzFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }


   public static void injectPresenter(JuzFragment instance, Object presenter) {
      instance.presenter = (JuzPresenter) presenter;
   }
}
