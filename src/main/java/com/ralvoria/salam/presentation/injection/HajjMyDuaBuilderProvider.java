/*
 * Supplies MyDua subcomponent builders bound to a HajjSubcomponent, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjMyDuaBuilderProvider
implements Provider<MyDuaSubcomponent.Builder> {
    /**
     * Outer instance for the builders; fixed at construction.
     */
    final SalamComponentImpl.HajjSubcomponent component;

    HajjMyDuaBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
        this.component = hajjSubcomponent;
    }

    @Override
    public MyDuaSubcomponent.Builder get() {
        // A new builder every call; nothing is cached.
        return this.component.new MyDuaSubcomponentBuilder();
    }
}
