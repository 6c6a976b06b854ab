/*
 * Supplies feedback fragment subcomponent builders bound to a settings activity subcomponent, a
 * fresh one for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsFeedBackBuilderProvider
implements Provider<FeedBackFragmentSubcomponent.Builder> {
    /**
     * Settings activity subcomponent that is the outer instance of each builder.
     */
    final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

    SettingsFeedBackBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public FeedBackFragmentSubcomponent.Builder get() {
        // A new builder per call, so each feedback fragment gets its own seeded builder.
        return this.component.new FeedBackFragmentSubcomponentBuilder();
    }
}
