/*
 * Sets SectionActivity.presenter from a provider whose value is typed only as Object.
 */
package com.ralvoria.salam.presentation.timeline.section;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionMembersInjector implements MembersInjector<SectionActivity> {

  private final Provider<Object> valueProvider;

  public SectionMembersInjector(Provider<Object> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static MembersInjector<SectionActivity> create(Provider<Object> valueProvider) {
    return new SectionMembersInjector(valueProvider);
  }

  @Override
  public void injectMembers(SectionActivity instance) {
    injectMembers(instance, valueProvider.get());
  }
  /**
   * The cast throws ClassCastException if the value is not a SectionPresenter; each injectMembers
   * call asks the provider for a new value.
   */
  public static void injectMembers(SectionActivity target, Object value) {
    target.presenter = (SectionPresenter) value;
  }
}
