/*
 * Sits between the calculation-method list and the interactor. load fetches the stored method,
 * remembers it and shows it. select maps a list position to the CalculationMethod with that
 * ordinal, saves it, reports the old and new ordinals to the view, and then remembers the new
 * method.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public class ConventionsPresenterImpl implements ConventionsPresenter {
  private ConventionsView view;
  private ConventionsInteractor interactor;
  private MessageCallback preferences;
  /**
   * The method currently shown as selected; load must set it before select runs, because select
   * reads its ordinal.
   */
  private PrayerSettings.CalculationMethod selectedConvention;

  public ConventionsPresenterImpl(ConventionsView view, ConventionsInteractor interactor,MessageCallback preferences) {
    this.view = view;
    this.interactor=interactor;
    this.preferences=preferences;
  }

  @Override
  public void load() {
    selectedConvention=interactor.getConvention();
    view.showSelection(selectedConvention);
  }

  @Override
  public void select(int position) {
    // position must fall within CalculationMethod.values(), and the list rows must follow enum
    // order.
    interactor.saveConvention(PrayerSettings.CalculationMethod.values()[position]);
    // Runs before selectedConvention is updated so that the view receives the previous ordinal as
    // fromValue.
    view.onConventionChanged(selectedConvention.ordinal(),PrayerSettings.CalculationMethod.values()[position].ordinal());
    selectedConvention=PrayerSettings.CalculationMethod.values()[position];

  }

}
