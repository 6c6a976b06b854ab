package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

public final class DaylightSavingTimeFragmentInjector implements c.b_2<DaylightSavingTimeFragment> {

    /**
     * The presenter arrives as Object, so a wrong type throws ClassCastException here.
     */
    public static void injectPresenter(final DaylightSavingTimeFragment instance, final Object presenter) {
        instance.presenter = (DaylightSavingTimePresenter) presenter;
    }
}
