/*
 * Supplies Contact subcomponent builders bound to a settings activity subcomponent, a fresh one
 * for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsContactBuilderProvider
implements Provider<ContactSubcomponent.Builder> {
    /**
     * Settings activity subcomponent that is the outer instance of every builder made here.
     */
    final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

    SettingsContactBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public ContactSubcomponent.Builder get() {
        // Allocates a separate builder per call.
        return this.component.new ContactSubcomponentBuilder();
    }
}
