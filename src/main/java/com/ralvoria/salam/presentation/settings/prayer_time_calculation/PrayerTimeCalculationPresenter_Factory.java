/*
 * Builds the screen presenter for Dagger. get reads the view, the model and the message callback
 * from their providers on every call and passes them to providePresenter. providePresenter casts
 * the first two from Object, delegates to the module and rejects a null result.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrayerTimeCalculationPresenter_Factory implements Factory<PrayerTimeCalculationPresenterContract> {
  /**
   * Typed Object here; its value must be a PrayerTimeCalculationView, or providePresenter throws
   * ClassCastException.
   */
  private final Provider<Object> viewProvider;

  /**
   * Its value is cast to PrayerTimeCalculationModel, so anything else throws ClassCastException.
   */
  private final Provider<Object> presenterProvider;

  private final Provider<MessageCallback> messageCallbackProvider;

  public PrayerTimeCalculationPresenter_Factory(Provider<Object> viewProvider, Provider<Object> presenterProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public PrayerTimeCalculationPresenterContract get() {
    return providePresenter(viewProvider.get(), presenterProvider.get(), messageCallbackProvider.get());
  }

  public static PrayerTimeCalculationPresenter_Factory create(Provider<Object> viewProvider, Provider<Object> presenterProvider, Provider<MessageCallback> messageCallbackProvider) {
    return new PrayerTimeCalculationPresenter_Factory(viewProvider, presenterProvider, messageCallbackProvider);
  }

  public static PrayerTimeCalculationPresenterContract providePresenter(Object view,
                                           Object presenter,
                                           MessageCallback messageCallback) {
    PrayerTimeCalculationPresenterContract provided = PrayerTimeCalculationModule.providePresenter( (PrayerTimeCalculationView) view,
                                            (PrayerTimeCalculationModel) presenter,
                                             messageCallback);
    // The module always constructs a new presenter, so this check passes for the shown module.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
