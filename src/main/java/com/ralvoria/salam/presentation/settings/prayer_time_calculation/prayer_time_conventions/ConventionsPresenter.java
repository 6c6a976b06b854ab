/*
 * Presenter contract for the calculation-method screen: load the stored choice, or select one by
 * list position.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

public interface ConventionsPresenter {
  void load();

  void select(int position);
}
