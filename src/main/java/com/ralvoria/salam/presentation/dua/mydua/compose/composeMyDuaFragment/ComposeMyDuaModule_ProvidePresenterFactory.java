/*
 * On each get, pulls the view, the data source and the error handler from their three providers
 * and passes them to ComposeMyDuaModule.providePresenter to build the presenter.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeMyDuaModule_ProvidePresenterFactory implements Factory<ComposeMyDuaPresenter> {
  private final Provider<ComposeMyDuaView> viewProvider;
  private final Provider<MyDuaDataSource> dataSourceProvider;
  private final Provider<MessageCallback> errorHandlerProvider;

  public ComposeMyDuaModule_ProvidePresenterFactory(Provider<ComposeMyDuaView> viewProvider,
                                                    Provider<MyDuaDataSource> dataSourceProvider,
                                                    Provider<MessageCallback> errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ComposeMyDuaPresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), errorHandlerProvider.get());
  }

  /**
   * The view and data source arrive typed as Object and are cast to ComposeMyDuaView and
   * MyDuaDataSource before the module call. If a value has the wrong type, the cast fails here
   * with a ClassCastException.
   */
  public static ComposeMyDuaPresenter providePresenter(Object view, Object dataSource, MessageCallback errorHandler) {
    ComposeMyDuaPresenter result = ComposeMyDuaModule.providePresenter((ComposeMyDuaView) view,
        (MyDuaDataSource) dataSource, errorHandler);
    // A null presenter is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
