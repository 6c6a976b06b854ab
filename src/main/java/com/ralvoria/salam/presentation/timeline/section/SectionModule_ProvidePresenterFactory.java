package com.ralvoria.salam.presentation.timeline.section;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionModule_ProvidePresenterFactory implements Factory<SectionPresenter> {

    /**
     * view and dataSource arrive untyped and are cast here; wrong types throw ClassCastException.
     */
    public static SectionPresenter providePresenter(Object view, Object dataSource, MessageCallback callback) {
        return Preconditions.checkNotNull(SectionModule.providePresenter((SectionView) view, (SectionDataSource) dataSource, callback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
