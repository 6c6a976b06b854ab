package com.ralvoria.salam.presentation.quran.juz;

public final class JuzFragment_MembersInjector implements c.b_2<JuzFragment> {

   /**
    * Any object that is not a JuzPresenter fails here with ClassCastException.
    */
   public static void injectPresenter(JuzFragment instance, Object presenter) {
      instance.presenter = (JuzPresenter) presenter;
   }
}
