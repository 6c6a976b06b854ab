package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsFeedBackBuilderProvider
implements Provider<FeedBackFragmentSubcomponent.Builder> {
    final AppComponent.SettingsSubcomponent component;

    SettingsFeedBackBuilderProvider(AppComponent.SettingsSubcomponent settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public FeedBackFragmentSubcomponent.Builder get() {
        // Each call returns a new builder owned by this SettingsSubcomponent instance.
        return this.component.new FeedBackFragmentSubcomponentBuilder();
    }
}
