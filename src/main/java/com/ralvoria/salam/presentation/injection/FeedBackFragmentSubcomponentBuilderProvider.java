/*
 * Returns a new FeedBackFragmentSubcomponent.Builder on every get call. Each builder is created
 * inside the held NotificationListSubcomponent instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FeedBackFragmentSubcomponentBuilderProvider implements Provider<FeedBackFragmentSubcomponent.Builder> {
    final SalamComponentImpl.NotificationListSubcomponent component;

    FeedBackFragmentSubcomponentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
        this.component = component;
    }

    @Override
    public FeedBackFragmentSubcomponent.Builder get() {
        return component.new FeedBackFragmentSubcomponentBuilderImpl();
    }
}
