package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr;

public final class ViewInjector implements c.b_2<AsrCalculationFragment> {

    /**
     * Hands the presenter to the fragment through its setter rather than by writing a field.
     */
    public static void injectPresenter(final AsrCalculationFragment instance, final AsrPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
