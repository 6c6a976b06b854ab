/*
 * Builds a DuaPresenter on demand. get pulls a DuaView from its provider and passes it to
 * provideMainPresenter, which delegates to DuaPresenterFactory.createPresenter.
 */
package com.ralvoria.salam.presentation.dua;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesMainPresenterFactory implements Factory<DuaPresenter> {
    private final Provider<DuaView> viewProvider;

    public ProvidesMainPresenterFactory(Provider<DuaView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DuaPresenter get() {
        return provideMainPresenter(viewProvider.get());
    }

    public static ProvidesMainPresenterFactory create(Provider<DuaView> viewProvider) {
        return new ProvidesMainPresenterFactory(viewProvider);
    }

    public static DuaPresenter provideMainPresenter(DuaView view) {
        DuaPresenter presenter = DuaPresenterFactory.createPresenter(view);
        // If the factory returns null, this throws a NullPointerException with this message
        // instead of handing null onward.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
