/*
 * Supplies the IntentNavigator from the presentation module, which needs no other dependencies.
 * get() goes through provideFromModule to provideNonNull.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.IntentNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationServiceFactory implements Factory<IntentNavigator> {
    private final PresentationModule module;

    public PresentationServiceFactory(PresentationModule module) {
        this.module = module;
    }

    public static PresentationServiceFactory create(PresentationModule module) {
        return new PresentationServiceFactory(module);
    }

    public static IntentNavigator provideFromModule(PresentationModule module) {
        return provideNonNull(module);
    }

    /**
     * Calls provideIntentNavigator on every call, with no caching, and throws NullPointerException
     * with the fixed message if it returns null.
     */
    public static IntentNavigator provideNonNull(PresentationModule module) {
        return Preconditions.checkNotNull(
                module.provideIntentNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntentNavigator get() {
        return provideFromModule(module);
    }
}
