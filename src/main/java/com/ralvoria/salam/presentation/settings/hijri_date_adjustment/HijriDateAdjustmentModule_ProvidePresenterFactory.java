/*
 * Supplies HijriDateAdjustmentPresenter instances. get pulls a view, a model and a MessageCallback
 * from their providers on every call and passes them through providePresenter to
 * HijriDateAdjustmentModule, so each get yields a new HijriDateAdjustmentPresenterImpl. The result
 * is checked for null before it is returned.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class HijriDateAdjustmentModule_ProvidePresenterFactory implements Factory<HijriDateAdjustmentPresenter> {
  /**
   * The view and model providers are typed as Object; their values only get their real types
   * through the casts in providePresenter.
   */
  private final Provider<Object> viewProvider;

  private final Provider<Object> modelProvider;

  private final Provider<MessageCallback> callbackProvider;

  public HijriDateAdjustmentModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> modelProvider, Provider<MessageCallback> callbackProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public HijriDateAdjustmentPresenter get() {
    return providePresenter(viewProvider.get(), modelProvider.get(), callbackProvider.get());
  }

  public static HijriDateAdjustmentModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> modelProvider, Provider<MessageCallback> callbackProvider) {
    return new HijriDateAdjustmentModule_ProvidePresenterFactory(viewProvider, modelProvider, callbackProvider);
  }

  public static HijriDateAdjustmentPresenter providePresenter(Object view, Object model, MessageCallback callback) {
    // Each cast throws ClassCastException if its provider yields something other than the expected
    // view or model type.
    HijriDateAdjustmentPresenter provided = HijriDateAdjustmentModule.providePresenter((HijriDateAdjustmentView) view, (HijriDateAdjustmentModel) model, callback);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
