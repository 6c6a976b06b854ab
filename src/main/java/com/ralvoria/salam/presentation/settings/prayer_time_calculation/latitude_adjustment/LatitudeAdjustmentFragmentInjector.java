/*
 * Sets a LatitudeAdjustmentFragment's presenter field after construction. It takes an untyped
 * object from the provider and casts it to LatitudeAdjustmentPresenter.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LatitudeAdjustmentFragmentInjector implements MembersInjector<LatitudeAdjustmentFragment> {
    private final Provider<Object> presenterProvider;

    public LatitudeAdjustmentFragmentInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LatitudeAdjustmentFragment> create(Provider<Object> presenterProvider) {
        return new LatitudeAdjustmentFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LatitudeAdjustmentFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * The cast throws ClassCastException if the provider yields anything other than a
     * LatitudeAdjustmentPresenter. Writing the field directly works because this class shares the
     * fragment's package.
     */
    public static void injectPresenter(final LatitudeAdjustmentFragment instance, final Object presenter) {
        instance.presenter = (LatitudeAdjustmentPresenter) presenter;
    }
}
