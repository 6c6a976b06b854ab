/*
 * Sets a DaylightSavingTimeFragment's presenter field after construction. It takes an untyped
 * object from the provider and casts it to DaylightSavingTimePresenter.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DaylightSavingTimeFragmentInjector implements MembersInjector<DaylightSavingTimeFragment> {
    private final Provider<Object> presenterProvider;

    public DaylightSavingTimeFragmentInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DaylightSavingTimeFragment> create(Provider<Object> presenterProvider) {
        return new DaylightSavingTimeFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DaylightSavingTimeFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * The cast throws ClassCastException if the provider yields anything other than a
     * DaylightSavingTimePresenter. Writing the field directly works because this class shares the
     * fragment's package.
     */
    public static void injectPresenter(final DaylightSavingTimeFragment instance, final Object presenter) {
        instance.presenter = (DaylightSavingTimePresenter) presenter;
    }
}
