package com.ralvoria.salam.presentation.timeline.sai;

import app.repository.DataRepository;

public final class SaiDataSourceFactory implements c.a.c_2<SaiDataSource> {
  public static SaiDataSource provideDataSource(DataRepository dataRepository) {
    SaiDataSource dataSource = SaiModule.provideDataSource(dataRepository);
    // Fails fast if the module returns null, because this binding is not nullable.
    c.a.f_2.a(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
