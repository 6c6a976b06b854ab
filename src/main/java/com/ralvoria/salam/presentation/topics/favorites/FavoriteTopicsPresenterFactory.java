package com.ralvoria.salam.presentation.topics.favorites;

import app.prayer.api.MessageCallback;

import c.a.c_2;

import dagger.internal.Preconditions;

public final class FavoriteTopicsPresenterFactory implements c_2<FavoriteTopicsPresenter> {
  
  public static FavoriteTopicsPresenter providePresenter(Object view, Object dataSource, MessageCallback errorHandler) {
    // The casts throw ClassCastException for arguments of the wrong type.
    return Preconditions.checkNotNull(FavoriteTopicsModule.providePresenter((FavoriteTopicsView) view, (FavoriteTopicsDataSource) dataSource, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
