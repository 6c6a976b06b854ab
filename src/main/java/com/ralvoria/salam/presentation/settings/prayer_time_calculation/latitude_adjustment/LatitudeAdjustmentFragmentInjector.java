package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

public final class LatitudeAdjustmentFragmentInjector implements c.b_2<LatitudeAdjustmentFragment> {

    /**
     * The presenter arrives as Object, so a wrong type throws ClassCastException here.
     */
    public static void injectPresenter(final LatitudeAdjustmentFragment instance, final Object presenter) {
        instance.presenter = (LatitudeAdjustmentPresenter) presenter;
    }
}
