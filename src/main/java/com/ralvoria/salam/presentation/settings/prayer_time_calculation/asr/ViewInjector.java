/*
 * Fills an AsrCalculationFragment's presenter after construction: injectMembers draws one
 * AsrPresenter from the provider and hands it over through the fragment's setter.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewInjector implements MembersInjector<AsrCalculationFragment> {
    private final Provider<AsrPresenter> presenterProvider;

    public ViewInjector(Provider<AsrPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AsrCalculationFragment> create(Provider<AsrPresenter> presenterProvider) {
        return new ViewInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AsrCalculationFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * Assigns through setPresenter rather than a field, so whatever that setter does runs on each
     * injection. The provider is queried once per injectMembers call.
     */
    public static void injectPresenter(final AsrCalculationFragment instance, final AsrPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
