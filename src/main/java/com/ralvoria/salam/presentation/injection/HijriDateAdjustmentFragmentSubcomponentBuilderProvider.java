/*
 * Hands out a fresh HijriDateAdjustmentFragmentSubcomponent.Builder on every get call. Each
 * builder is created as an inner instance of the NotificationListSubcomponent passed to the
 * constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HijriDateAdjustmentFragmentSubcomponentBuilderProvider implements Provider<HijriDateAdjustmentFragmentSubcomponent.Builder> {
    final SalamComponentImpl.NotificationListSubcomponent component;

    HijriDateAdjustmentFragmentSubcomponentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
        this.component = component;
    }

    @Override
    public HijriDateAdjustmentFragmentSubcomponent.Builder get() {
        return component.new HijriDateAdjustmentFragmentSubcomponentBuilderImpl();
    }
}
