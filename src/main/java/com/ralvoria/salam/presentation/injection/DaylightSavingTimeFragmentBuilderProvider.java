/*
 * Provides DaylightSavingTimeFragmentSubcomponent builders on demand; every get() creates a new
 * DaylightSavingTimeFragmentBuilder as an inner object of the stored HajjSubcomponent, so it can
 * reach that instance's members.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DaylightSavingTimeFragmentBuilderProvider implements Provider<DaylightSavingTimeFragmentSubcomponent.Builder> {
    final SalamComponentImpl.HajjSubcomponent component;

    DaylightSavingTimeFragmentBuilderProvider(SalamComponentImpl.HajjSubcomponent component) {
        this.component = component;
    }

    @Override
    public DaylightSavingTimeFragmentSubcomponent.Builder get() {
        return component.new DaylightSavingTimeFragmentBuilder();
    }
}
