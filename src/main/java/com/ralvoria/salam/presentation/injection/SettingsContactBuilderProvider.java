package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsContactBuilderProvider
implements Provider<ContactSubcomponent.Builder> {
    final AppComponent.SettingsSubcomponent component;

    SettingsContactBuilderProvider(AppComponent.SettingsSubcomponent settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public ContactSubcomponent.Builder get() {
        // A new builder on every call, owned by this SettingsSubcomponent instance.
        return this.component.new ContactSubcomponentBuilder();
    }
}
