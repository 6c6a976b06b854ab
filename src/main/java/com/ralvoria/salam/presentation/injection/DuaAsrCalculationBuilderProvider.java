/*
 * Supplies a fresh Asr calculation subcomponent builder, bound to a DuaSubcomponent, each time
 * Dagger requests one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DuaAsrCalculationBuilderProvider
implements Provider<AsrCalculationFragmentSubcomponent.Builder> {
    /**
     * Enclosing subcomponent; every builder made here is an inner object of it.
     */
    final SalamComponentImpl.DuaSubcomponent component;

    DuaAsrCalculationBuilderProvider(SalamComponentImpl.DuaSubcomponent duaSubcomponent) {
        this.component = duaSubcomponent;
    }

    @Override
    public AsrCalculationFragmentSubcomponent.Builder get() {
        // A new builder on every call, so no seeded instance carries over between injections.
        return this.component.new AsrCalculationFragmentSubcomponentBuilder();
    }
}
