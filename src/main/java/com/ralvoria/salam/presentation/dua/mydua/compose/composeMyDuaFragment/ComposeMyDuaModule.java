/*
 * Builds the compose screen's collaborators. provideDataSource wraps a DataRepository in
 * MyDuaDataSourceImpl, and providePresenter combines the view, that data source and an error
 * callback into a ComposeMyDuaPresenterImpl.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class ComposeMyDuaModule {

    static ComposeMyDuaPresenter providePresenter(ComposeMyDuaView modalView, MyDuaDataSource dataSource,
                                                  MessageCallback errorHandler) {
        return new ComposeMyDuaPresenterImpl(modalView, dataSource, errorHandler);
    }

    static MyDuaDataSource provideDataSource(DataRepository dataRepository) {
        return new MyDuaDataSourceImpl(dataRepository);
    }


}
