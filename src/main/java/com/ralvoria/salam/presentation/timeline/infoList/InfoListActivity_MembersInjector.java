package com.ralvoria.salam.presentation.timeline.infoList;

import dagger.MembersInjector;

public final class InfoListActivity_MembersInjector implements MembersInjector<InfoListActivity> {
  public static void injectPresenter(InfoListActivity instance, Object presenter) {
    // The presenter arrives untyped and is cast here. Any other type throws ClassCastException.
    instance.presenter = (InfoListPresenter) presenter;
  }
}
