package com.ralvoria.salam.presentation.topics.favorites;

import app.repository.DataRepository;

import c.a.c_2;

import dagger.internal.Preconditions;

public final class FavoriteTopicsDataSourceFactory implements c_2<FavoriteTopicsDataSource> {

  public static FavoriteTopicsDataSource provideDataSource(DataRepository api) {
    // A null data source throws NullPointerException with this message.
    return Preconditions.checkNotNull(FavoriteTopicsModule.provideDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
