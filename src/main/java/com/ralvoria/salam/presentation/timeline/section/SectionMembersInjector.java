package com.ralvoria.salam.presentation.timeline.section;

import dagger.MembersInjector;

public final class SectionMembersInjector implements MembersInjector<SectionActivity> {
  public static void injectMembers(SectionActivity target, Object value) {
    // The cast throws ClassCastException if value is not a SectionPresenter.
    target.presenter = (SectionPresenter) value;
  }
}
