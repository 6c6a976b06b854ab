package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr;

import app.prayer.api.MessageCallback;

public final class PresenterProvidesFactory implements c.a.c_2<AsrPresenter> {

    /**
     * Static entry point that builds the Asr presenter from the module, passing the view,
     * interactor and callback on unchanged.
     */
    public static AsrPresenter presenter(
        final AsrView view, 
        final AsrInteractor interactor, 
        final MessageCallback callback
    ) {
        AsrPresenter presenter = AsrCalculationModule
                .providePresenter(view, interactor, callback);

        // Fails if the module returned null
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
