/*
 * Supplies PrayersListPresenter objects: get() takes a view, an interactor and an error handler
 * from the three providers and builds a new presenter on each call.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class PrayersListModule_ProvidePresenterFactory implements Factory<PrayersListPresenter> {
   /**
    * The view and interactor providers are untyped and are cast in providePresenter.
    */
   private final Provider<Object> viewProvider;

   private final Provider<Object> interactorProvider;

   private final Provider<MessageCallback> errorHandlerProvider;

   public PrayersListModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> interactorProvider, Provider<MessageCallback> errorHandlerProvider) {
      this.viewProvider = viewProvider;
      this.interactorProvider = interactorProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public PrayersListPresenter get() {
      return providePresenter(viewProvider.get(), interactorProvider.get(), errorHandlerProvider.get());
   }

   public static PrayersListModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> interactorProvider, Provider<MessageCallback> errorHandlerProvider) {
      return new PrayersListModule_ProvidePresenterFactory(viewProvider, interactorProvider, errorHandlerProvider);
   }

   public static PrayersListPresenter providePresenter(
      Object view, Object interactor, MessageCallback errorHandler) {
      PrayersListPresenter result =
              PrayersListModule.providePresenter(
                      (PrayersListView) view, (PrayersListInteractor) interactor, errorHandler);
      // Passes for the new object the module returns; a null would throw NullPointerException.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return (PrayersListPresenter) result;
   }

}
